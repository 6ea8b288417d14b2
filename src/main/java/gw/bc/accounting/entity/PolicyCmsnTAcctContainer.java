package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.PolicyCmsnTAcctContainerStubI;

import gw.lang.PublishInGosu;

/**
 * Container for policy commission TAccounts
 *
 * @see PolicyCmsnTAcctContainerStubI
 */
@PublishInGosu
public interface PolicyCmsnTAcctContainer extends PolicyCmsnTAcctContainerStubI {
}
