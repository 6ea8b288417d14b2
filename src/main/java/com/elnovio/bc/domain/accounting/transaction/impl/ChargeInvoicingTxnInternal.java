/*
 * Adds an invoice item setter to the internal view of ChargeInvoicingTxn, so ChargeBilled and
 * ChargeDue can record their item.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInvoicingTxnInternalStubI;

import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.invoice.entity.InvoiceItem;

public interface ChargeInvoicingTxnInternal extends ChargeInvoicingTxnInternalStubI, ChargeInvoicingTxn {
  void setInvoiceItem( InvoiceItem invoiceItem );
}
