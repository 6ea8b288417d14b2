/*
 * Joins the public reversal contract with BillingInstructionInternal and declares no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface ReversalBillingInstructionInternalStubI extends ReversalBillingInstructionStubI, com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionInternal {
}
