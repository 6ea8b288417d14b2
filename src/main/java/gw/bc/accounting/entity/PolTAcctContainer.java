package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.PolTAcctContainerStubI;

import gw.lang.PublishInGosu;

/**
 * Container for policy TAccounts
 *
 * @see PolTAcctContainerStubI
 */
@PublishInGosu
public interface PolTAcctContainer extends PolTAcctContainerStubI {
}
