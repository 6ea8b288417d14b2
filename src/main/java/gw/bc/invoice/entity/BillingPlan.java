/*
 * Extends the billing plan stub with a boxed Integer payment-due-interval getter, so the value can
 * be null.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.BillingPlanStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface BillingPlan extends BillingPlanStubI {
  Integer getMinimumAcceptablePaymentDueInterval();
}
