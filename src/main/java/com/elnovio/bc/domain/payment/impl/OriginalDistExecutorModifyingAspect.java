/*
 * Modifying aspect for an original distribution. Reversed items are not moved and item validation
 * does nothing. Eligible invoice items from the executor are added straight to the distribution.
 * For payments, earlier monies are reattached to this distribution.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;

import java.util.List;

public class OriginalDistExecutorModifyingAspect
  extends ExecutorModifyingAspect
{
  public OriginalDistExecutorModifyingAspect(BaseDist baseDist)
  {
    super(baseDist);
  }

  /**
   * Do nothing
   */
  @Override
  protected void moveAnyReversedItemsFromOriginal()
  {
  }

  @Override
  protected void createDistItems(BaseDistExecutor baseDistExecutor)
  {
    final Iterable<InvoiceItem> eligibleInvoiceItems = baseDistExecutor.getEligibleInvoiceItems();
    _baseDist.addInvoiceItems(eligibleInvoiceItems);
  }
   
  @Override
  protected void validateDistAndSuspDistItems()
  {
  }

  @Override
  protected void movePreviousMoniesToPayment()
  {
    // Agency cycle promises are skipped; for any other distribution, each previous money of its
    // payment money received is pointed at this distribution.
    if (!(_baseDist instanceof AgencyCyclePromise)) {
      final List<PaymentMoneyReceived> paymentMoneyReceiveds =
          ((PaymentMoneyReceived)_baseDist.getBaseMoneyReceived()).getPreviousMonies();
      for (final BaseMoneyReceived paymentMoneyReceived : paymentMoneyReceiveds) {
        InternalMethods.asBaseMoneyReceivedInternal(paymentMoneyReceived).setBaseDist(_baseDist);
      }
    }
  }
}
