/*
 * Base executor for direct-bill payments: it keeps the payment, installs a real-payment aspect for
 * it, and takes the eligible invoice items from the payment's own findItemsToDistribute.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillPayment;

public abstract class DirectBillPaymentExecutor extends BaseDistExecutor {

  protected DirectBillPayment _payment;

  public DirectBillPaymentExecutor( DirectBillPayment directBillPayment ) {
    super( directBillPayment );
    _payment = directBillPayment;
    // The aspect is set here so every subclass runs with real-payment behavior without setting it
    // itself.
    _paymentAspect = new RealPaymentExecutorPaymentAspect( directBillPayment );
  }

  @Override
  @VisibleForTesting
  protected Iterable<InvoiceItem> getEligibleInvoiceItems()
  {
    return InternalMethods.asDirectBillPaymentInternal(_payment).findItemsToDistribute();
  }

}
