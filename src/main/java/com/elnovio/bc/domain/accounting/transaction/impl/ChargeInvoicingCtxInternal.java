/*
 * Joins the generated ChargeInvoicingCtx internal stub interface with the public
 * ChargeInvoicingCtx entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInvoicingCtxInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;

public interface ChargeInvoicingCtxInternal extends ChargeInvoicingCtxInternalStubI, ChargeInvoicingCtx {
}
