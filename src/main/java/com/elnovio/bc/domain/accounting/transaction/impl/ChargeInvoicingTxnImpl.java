/*
 * Adds an invoice item to charge transactions by using a ChargeInvoicingCtx as the charge instance
 * context. The item getter and setter read and write that context, just as the charge accessors
 * do.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInvoicingTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.invoice.entity.InvoiceItem;

public abstract class ChargeInvoicingTxnImpl extends ChargeInvoicingTxnStub implements ChargeInvoicingTxnInternal {

  @Override
  public InvoiceItem getInvoiceItem() {
    return InternalMethods.asChargeInvoicingCtxInternal( getChargeInstanceCtx() ).getInvoiceItem();
  }

  @Override
  public void setInvoiceItem( final InvoiceItem invoiceItem ) {
    InternalMethods.asChargeInvoicingCtxInternal( getChargeInstanceCtx() ).setInvoiceItem( invoiceItem );
  }

  @Override
  public ChargeInvoicingCtx getChargeInstanceCtx() {
    // The cast holds because createChargeInstanceCtx below creates a ChargeInvoicingCtx, and
    // initNew in the parent uses it.
    return (ChargeInvoicingCtx) super.getChargeInstanceCtx();
  }

  @Override
  protected ChargeInstanceCtx createChargeInstanceCtx() {
    return BCEntities.createWithSameCurrencyAs( ChargeInvoicingCtx.TYPE, this );
  }

}
