/*
 * Ties the reinstatement contract to ExistingPlcyPeriodBIImpl and declares no members of its own.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public abstract class ReinstatementStub extends com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIImpl implements ReinstatementInternalStubI {

}
