package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralPaidFromAccountStubI;

import gw.lang.PublishInGosu;

/**
 * Report that Collateral has been paid from the account
 */
@PublishInGosu
public interface CollateralPaidFromAccount extends CollateralPaidFromAccountStubI {
}
