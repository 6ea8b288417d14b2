/*
 * Joins the generated internal stub interface with the public ChargeWrittenOffCtx entity type, and
 * ChargeWrittenOffCtxImpl implements it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWrittenOffCtxInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;

public interface ChargeWrittenOffCtxInternal extends ChargeWrittenOffCtxInternalStubI, ChargeWrittenOffCtx {
}
