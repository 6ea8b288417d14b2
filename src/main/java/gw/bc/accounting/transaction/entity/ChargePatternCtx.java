package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePatternCtxStubI;

import gw.lang.PublishInGosu;

/**
 * ChargePatternCtx: Context Entity for ChargePatternCtxTxn to implement Denormalization pattern.
 */
@PublishInGosu
public interface ChargePatternCtx extends ChargePatternCtxStubI {
}
