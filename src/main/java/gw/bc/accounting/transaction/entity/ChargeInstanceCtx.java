package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInstanceCtxStubI;

import gw.lang.PublishInGosu;

/**
 * Context Entity for ChargeInstanceCtxTxn to implement Denormalization pattern
 */
@PublishInGosu
public interface ChargeInstanceCtx extends ChargeInstanceCtxStubI {
}
