/*
 * Joins the public collateral billing-instruction stub contract with
 * AcctBillingInstructionInternal and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.AcctBillingInstructionInternal;

public interface CltlBillingInstructionInternalStubI extends CltlBillingInstructionStubI, AcctBillingInstructionInternal
{
}
