/*
 * Internal view of a return premium plan that adds lookup of the handling scheme for a single
 * condition, returning null when the plan has no scheme for it.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ReturnPremiumPlanInternalStubI;

import gw.bc.invoice.entity.ReturnPremiumHandlingScheme;
import gw.bc.invoice.entity.ReturnPremiumPlan;
import gw.bc.invoice.typekey.ReturnPremiumHandlingCondition;

import javax.annotation.Nullable;

public interface ReturnPremiumPlanInternal extends ReturnPremiumPlanInternalStubI, ReturnPremiumPlan {
  @Nullable
  ReturnPremiumHandlingScheme getHandlingSchemeFor(ReturnPremiumHandlingCondition conditionType);
}
