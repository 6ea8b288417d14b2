/*
 * Restates the stub's modify method, which receives the PaymentPlan to act on.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PaymentPlanModifier extends PaymentPlanModifierStubI {
  @Override
  public void modify(PaymentPlan aPaymentPlan);
}
