package com.elnovio.bc.domain.invoice.gen;

/**
 * Adds element-level changes to the handling-scheme array for internal callers, while the public
 * plan interface only exposes reading the whole array.
 */
public interface ReturnPremiumPlanInternalStubI extends com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, ReturnPremiumPlanStubI, com.elnovio.bc.domain.plan.impl.PlanInternal {

void addToReturnPremiumHandlingSchemes(gw.bc.invoice.entity.ReturnPremiumHandlingScheme element);

void removeFromReturnPremiumHandlingSchemes(gw.bc.invoice.entity.ReturnPremiumHandlingScheme element);

}
