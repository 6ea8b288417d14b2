/*
 * Joins the public General stub contract with ExistingPlcyPeriodBIInternal and declares nothing
 * new.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIInternal;

public interface GeneralInternalStubI extends GeneralStubI, ExistingPlcyPeriodBIInternal
{
}
