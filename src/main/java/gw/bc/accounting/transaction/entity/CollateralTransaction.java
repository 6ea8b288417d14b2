package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralTransactionStubI;

import gw.lang.PublishInGosu;

/**
 * Generic payment transaction related to Collateral
 */
@PublishInGosu
public interface CollateralTransaction extends CollateralTransactionStubI {
}
