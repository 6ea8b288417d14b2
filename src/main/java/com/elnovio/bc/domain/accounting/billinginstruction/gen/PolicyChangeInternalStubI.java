/*
 * Joins the public PolicyChange stub interface with the internal ExistingPlcyPeriodBI contract and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIInternal;

public interface PolicyChangeInternalStubI extends PolicyChangeStubI, ExistingPlcyPeriodBIInternal
{
}
