/*
 * Joins the generated internal stub interface with the public ChargePatternCtx type, adding no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePatternCtxInternalStubI;

import gw.bc.accounting.transaction.entity.ChargePatternCtx;

public interface ChargePatternCtxInternal
    extends ChargePatternCtxInternalStubI, ChargePatternCtx {
}
