package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChrgePaidFromProdCtxStubI;

import gw.lang.PublishInGosu;

/**
 * Context Entity for ChrgePaidFromProdCtxTxn to implement Denormalization pattern
 */
@PublishInGosu
public interface ChrgePaidFromProdCtx extends ChrgePaidFromProdCtxStubI {
}
