/*
 * Immutable carrier of the invoice item, signed amount and a Writeoff that may be null, for a
 * ChargeWrittenOff. Its initialize rejects zero amounts and amounts whose magnitude exceeds the
 * item's gross unsettled amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class ChargeWrittenOffData {

  private final InvoiceItem _invoiceItem;
  private final MonetaryAmount _amount;
  private final Writeoff _writeoff;

  public ChargeWrittenOffData(InvoiceItem invoiceItem, MonetaryAmount amount, Writeoff writeoff) {
    _invoiceItem = invoiceItem;
    _amount = amount;
    _writeoff = writeoff;
  }

  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  public Writeoff getWriteoff() {
    return _writeoff;
  }
}
