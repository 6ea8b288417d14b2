package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIImpl;

// Non generic super type for every entity instance.  Put non generated utility methods in here
public abstract class GeneralStub extends ExistingPlcyPeriodBIImpl
implements GeneralInternalStubI
{
}
