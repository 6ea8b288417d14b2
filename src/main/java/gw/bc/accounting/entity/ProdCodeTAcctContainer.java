package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.ProdCodeTAcctContainerStubI;

import gw.lang.PublishInGosu;

/**
 * Container for producer code TAccounts
 *
 * @see ProdCodeTAcctContainerStubI
 */
@PublishInGosu
public interface ProdCodeTAcctContainer extends ProdCodeTAcctContainerStubI {
}
