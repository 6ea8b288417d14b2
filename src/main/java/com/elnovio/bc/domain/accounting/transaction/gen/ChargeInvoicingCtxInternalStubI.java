/*
 * Extends the invoicing context contract and ChargeInstanceCtxInternal with internal access to the
 * InvoiceItem link, both as entity and as raw key; ChargeInvoicingCtxStub implements these
 * accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceCtxInternal;

import gw.bc.invoice.entity.InvoiceItem;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeInvoicingCtxInternalStubI
  extends ChargeInvoicingCtxStubI, ChargeInstanceCtxInternal
{
  public InvoiceItem getInvoiceItem();
  public void setInvoiceItem(InvoiceItem value);
  public gw.pl.persistence.core.Key getInvoiceItemID();
  public void setInvoiceItemID(gw.pl.persistence.core.Key value);
}
