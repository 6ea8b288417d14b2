package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChrgePaidFromAcctCtxStubI;

import gw.lang.PublishInGosu;

/**
 * Context Entity for ChargePaidFromAccount to implement Denormalization pattern
 */
@PublishInGosu
public interface ChrgePaidFromAcctCtx extends ChrgePaidFromAcctCtxStubI {
}
