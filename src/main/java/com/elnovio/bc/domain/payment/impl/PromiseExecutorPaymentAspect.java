/*
 * Payment aspect for promises: the hook that moves items onto a due invoice before paying creates
 * nothing here and returns an empty list.
 */
package com.elnovio.bc.domain.payment.impl;

import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;

import java.util.ArrayList;
import java.util.Collection;

public class PromiseExecutorPaymentAspect extends ExecutorPaymentAspect {
  public PromiseExecutorPaymentAspect(BaseDist baseDist) {
    super(baseDist);
  }

  @Override
  protected Iterable<Invoice> moveItemsBeingPaidToDueInvoiceAccordingToPlugin(Collection<BaseDistItem> itemsToExecute) {
    return new ArrayList<Invoice>();
  }
}
