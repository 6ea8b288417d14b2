/*
 * Finds an existing PaymentPlan that matches a given plan on caller-chosen columns and on
 * currency. It builds one query with an equality comparison per column and returns the first
 * result.
 */
package com.elnovio.bc.api.web.plan;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.invoice.entity.PaymentPlan;
import gw.entity.IEntityPropertyInfo;

public class PaymentPlansInternal {
  public static PaymentPlan findMatchingPlan(
      PaymentPlan paymentPlan,
      Iterable<IEntityPropertyInfo> columnsForMatchingPlans)
  {
    Query<PaymentPlan> paymentPlans =  new Query<PaymentPlan>(PaymentPlan.TYPE.get());
    for (IEntityPropertyInfo column : columnsForMatchingPlans) {
      // Each column is compared against the plan's raw field value, read through its internal
      // view.
      paymentPlans.compare(column, Relop.Equals, InternalMethods.asPaymentPlanInternal(paymentPlan).getRawFieldValue(column));
    }
    paymentPlans.compare(PaymentPlan.CURRENCY_PROP.get(), Relop.Equals,  paymentPlan.getCurrency());
    return paymentPlans.select().getFirstResult();
  }
}
