package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralPaidContextStubI;

import gw.lang.PublishInGosu;

/**
 * CollateralPaidContext: Context Entity for CollateralPaidContextTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface CollateralPaidContext extends CollateralPaidContextStubI {
}
