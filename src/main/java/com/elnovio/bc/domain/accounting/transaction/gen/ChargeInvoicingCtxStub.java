/*
 * Implements the InvoiceItem link on top of ChargeInstanceCtxImpl, reading and writing both forms
 * through INVOICEITEM_PROP.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceCtxImpl;

import gw.bc.invoice.entity.InvoiceItem;

public abstract class ChargeInvoicingCtxStub extends ChargeInstanceCtxImpl
    implements ChargeInvoicingCtxInternalStubI
{
  @Override public InvoiceItem getInvoiceItem() {
    return (InvoiceItem) getFieldValue(INVOICEITEM_PROP.get());
  }
  @Override public void setInvoiceItem(InvoiceItem value) {
    setFieldValue(INVOICEITEM_PROP.get(), value);
  }
  /**
   * Returns the stored Key via getRawFieldValue rather than the InvoiceItem entity that
   * getInvoiceItem yields.
   */
  @Override public gw.pl.persistence.core.Key getInvoiceItemID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(INVOICEITEM_PROP.get());
  }
  @Override public void setInvoiceItemID( gw.pl.persistence.core.Key value) {
    setFieldValue(INVOICEITEM_PROP.get(), value);
  }
}
