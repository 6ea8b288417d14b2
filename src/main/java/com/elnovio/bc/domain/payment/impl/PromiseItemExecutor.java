/*
 * Works out what is still owed on an agency promise item, with the amounts taken from its invoice
 * item and counting promises.
 */
package com.elnovio.bc.domain.payment.impl;

import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.pl.currency.MonetaryAmount;

public class PromiseItemExecutor extends DistItemExecutor {
  public PromiseItemExecutor(AgencyPromiseItem itemToExecute) {
    super(itemToExecute);
  }

  public MonetaryAmount getGrossAmountOwed() {
    // Gross owed is the gross unsettled amount including promises, less the gross amount written
    // off; for example, 100 unsettled and 20 written off gives 80.
    return _itemToExecute.getInvoiceItem().getGrossUnsettledAmountIncludingPromise().subtract(_itemToExecute.getInvoiceItem().getGrossAmountWrittenOff());
  }

  public MonetaryAmount getCommissionAmountOwed() {
    return _itemToExecute.getInvoiceItem().getUnsettledCommissionIncludingPromises();
  }

  public boolean isChanged() {
    // Always reports the item as changed.
    return true;
  }
}
