package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralContextStubI;

import gw.lang.PublishInGosu;

/**
 * CollateralContext: Context Entity for CollateralContextTxn to implement Denormalization pattern
 */
@PublishInGosu
public interface CollateralContext extends CollateralContextStubI {
}
