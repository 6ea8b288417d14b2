package gw.api.domain.invoice;

import gw.bc.invoice.entity.PaymentPlan;
import gw.lang.PublishInGosu;

/**
 * Contains methods introduced on a PaymentPlanModifier
 */
@PublishInGosu
public interface PaymentPlanModifierMethods {

  /**
   * Sets the fields on the given payment plan as defined on the modifier.
   */
  public void modify(PaymentPlan paymentPlan)
  ;

}
