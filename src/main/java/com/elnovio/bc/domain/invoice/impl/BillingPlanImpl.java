/*
 * Provides a billing plan's derived values. The invoice fee comes from the configured invoice
 * plugin, and the payment due interval depends on whether the payment method is responsive.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.BillingPlanStub;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.payment.typekey.PaymentMethod;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.invoice.IInvoice;

public class BillingPlanImpl extends BillingPlanStub implements BillingPlanInternal {

  public MonetaryAmount getInvoiceFeeAmountByPlugin(AccountInvoice invoice) {
    return PLDependencies.getPluginConfig().getPlugin(IInvoice.class).getInvoiceFeeAmount(invoice);
  }

  public Integer getPaymentDueInterval(PaymentMethod paymentMethodType) {
    Integer paymentDueInterval;
    // Only the responsive method uses the plain payment due interval. Any other value, including
    // null, falls through to the non-responsive interval.
    if (PaymentMethod.TC_RESPONSIVE.get().equals(paymentMethodType)) {
      paymentDueInterval = getPaymentDueInterval();
    } else {
      paymentDueInterval = getNonResponsivePmntDueInterval();
    }
    return paymentDueInterval;
  }

  public Integer getMinimumAcceptablePaymentDueInterval() {
    // Adds the three intervals. For example, 2 + 5 + 3 gives a minimum of 10.
    return getChangeDeadlineInterval() + getRequestInterval() + getDraftInterval();
  }

  public boolean hasSamePaymentDueIntervalsAs(BillingPlan otherBillingPlan) {
    return otherBillingPlan != null
        && this.getPaymentDueInterval().equals(otherBillingPlan.getPaymentDueInterval())
        && this.getNonResponsivePmntDueInterval().equals(otherBillingPlan.getNonResponsivePmntDueInterval());
  }
}
