package com.elnovio.bc.domain.invoice.gen;

/**
 * Widens the handling-scheme contract for internal callers with setters for the condition,
 * priority and owning plan, plus key-level access to that plan, none of which the public interface
 * declares.
 */
public interface ReturnPremiumHandlingSchemeInternalStubI extends com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, ReturnPremiumHandlingSchemeStubI, com.elnovio.pl.domain.persistence.core.impl.VersionableInternal {

void setHandlingCondition(gw.bc.invoice.typekey.ReturnPremiumHandlingCondition value);

void setPriority(java.lang.Integer value);

void setReturnPremiumPlan(gw.bc.invoice.entity.ReturnPremiumPlan value);

gw.pl.persistence.core.Key getReturnPremiumPlanID();

void setReturnPremiumPlanID(gw.pl.persistence.core.Key key);

}
