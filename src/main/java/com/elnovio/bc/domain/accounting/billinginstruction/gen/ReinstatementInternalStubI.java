/*
 * Joins the public reinstatement contract with ExistingPlcyPeriodBIInternal and adds no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface ReinstatementInternalStubI extends ReinstatementStubI, com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIInternal {
}
