package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.BillingPlanInternalStubI;

import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.payment.typekey.PaymentMethod;
import gw.pl.currency.MonetaryAmount;

/**
 * This is the internal view of BillingPlan. It adds a plugin-based invoice fee lookup and helpers
 * that choose or compare payment due intervals. BillingPlanImpl implements it.
 */
public interface BillingPlanInternal extends BillingPlanInternalStubI, BillingPlan {
  /**
   * Returns the InvoiceFeeAmount for an AccountInvoice using the Invoice plugin.
   *
   * @param accountInvoice the AccountInvoice for which to get the InvoiceFeeAmount
   * @return the InvoiceFeeAmount for the AccountInvoice
   */
  public MonetaryAmount getInvoiceFeeAmountByPlugin(AccountInvoice accountInvoice);

  /**
   * Returns the proper PaymentDueInterval to use based on the given PaymentMethodType.
   *
   * @param paymentMethodType the PaymentMethodType.
   * @return the proper PaymentDueInterval to use based on the PaymentMethodType.
   */
  public Integer getPaymentDueInterval(PaymentMethod paymentMethodType);

  /*
   * Returns true if the other billing plan is not null and has the same responsive
   * and non-responsive payment due intervals as this plan.
   */
  public boolean hasSamePaymentDueIntervalsAs(BillingPlan otherBillingPlan);
}
