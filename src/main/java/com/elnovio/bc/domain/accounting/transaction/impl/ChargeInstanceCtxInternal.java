/*
 * Joins the generated ChargeInstanceCtx internal stub interface with the public ChargeInstanceCtx
 * entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInstanceCtxInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;

public interface ChargeInstanceCtxInternal extends ChargeInstanceCtxInternalStubI, ChargeInstanceCtx {
}
