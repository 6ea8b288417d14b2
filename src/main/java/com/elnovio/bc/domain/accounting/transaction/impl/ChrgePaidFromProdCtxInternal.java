/*
 * Internal type for the charge-paid-from-producer context, joining its stub interface with the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChrgePaidFromProdCtxInternalStubI;

import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;

public interface ChrgePaidFromProdCtxInternal extends ChrgePaidFromProdCtxInternalStubI, ChrgePaidFromProdCtx
{
}
