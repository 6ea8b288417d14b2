/*
 * Adds an ordering that sorts payment plan modifiers by their application order, for use wherever
 * modifiers must be applied in sequence.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierInternalStubI;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.invoice.entity.PaymentPlanModifier;

public interface PaymentPlanModifierInternal extends PaymentPlanModifierInternalStubI, PaymentPlanModifier {

  public static final Ordering<PaymentPlanModifier> ORDER_BY_APPLICATION_ORDER = new Ordering<PaymentPlanModifier>() {
    @Override
    public int compare(PaymentPlanModifier paymentPlanModifier1, PaymentPlanModifier paymentPlanModifier2) {
      // Each modifier is cast to the internal type to reach getApplicationOrder; sorting is
      // ascending, so order 1 comes before 2.
      return InternalMethods.asPaymentPlanModifierInternal(paymentPlanModifier1).getApplicationOrder().compareTo(InternalMethods.asPaymentPlanModifierInternal(paymentPlanModifier2).getApplicationOrder());
    }
  };

}
