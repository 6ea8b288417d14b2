/*
 * Base delegate for payment plan modifiers. The constructor keeps no state, and modify always
 * throws UnsupportedOperationException, so subtype delegates must supply it.
 */
package gw.api.domain.invoice;

import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.PaymentPlanModifier;

public class PaymentPlanModifierMethodsImpl implements PaymentPlanModifierMethods {

  public PaymentPlanModifierMethodsImpl(PaymentPlanModifier paymentPlanModifier) {
  }

  @Override
  public void modify(PaymentPlan paymentPlan) {
    throw new UnsupportedOperationException("Delegate of subtype should implement this method");
  }
}
