package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.AcctBillingInstructionImpl;

// Non generic super type for every entity instance.  Put non generated utility methods in here
public abstract class CltlBillingInstructionStub extends AcctBillingInstructionImpl
implements CltlBillingInstructionInternalStubI
{
}
