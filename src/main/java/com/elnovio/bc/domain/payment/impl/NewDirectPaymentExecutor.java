/*
 * Executes a new direct bill payment: distribution proceeds only while some item still needs work,
 * and dist items are created from the invoice items the payment finds to distribute.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.DirectBillPayment;

public class NewDirectPaymentExecutor extends DirectBillPaymentExecutor
{

  private DirectBillPayment _paymentToExecute;

  public NewDirectPaymentExecutor( DirectBillPayment payment )
  {
    super(payment);
    _paymentToExecute = payment;
    _modifyingAspect = new OriginalDistExecutorModifyingAspect(_paymentToExecute);
  }

  @Override
  public boolean shouldDistribute()
  {
    // Distributes if any payment item should execute, any non-receivable item is not reversed, or
    // any suspense item has not been released; all empty collections give false.
    return Iterables.any(InternalMethods.asDirectBillPaymentInternal(_payment).getDirectBillPaymentItems(), DirectBillPaymentItemInternal.SHOULD_EXECUTE) ||
           Iterables.any(Lists.newArrayList(_payment.getNonReceivableDistItems()), BaseNonReceivableDistItemInternal.IS_NOT_REVERSED) ||
           Iterables.any(Lists.newArrayList(_payment.getBaseSuspDistItems()), BaseSuspDistItemInternal.HAS_NOT_BEEN_RELEASED);
  }

  @Override
  public void createDistItems()
  {
    // The items found by the payment are added as its invoice items to distribute.
    _paymentToExecute.addInvoiceItems(InternalMethods.asDirectBillPaymentInternal(_paymentToExecute).findItemsToDistribute());
  }
}
