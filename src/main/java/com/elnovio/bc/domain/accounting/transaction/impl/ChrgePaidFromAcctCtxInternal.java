/*
 * Internal type for the charge-paid-from-account context, joining its stub interface with the
 * public entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChrgePaidFromAcctCtxInternalStubI;

import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;

public interface ChrgePaidFromAcctCtxInternal extends ChrgePaidFromAcctCtxInternalStubI, ChrgePaidFromAcctCtx
{
}
