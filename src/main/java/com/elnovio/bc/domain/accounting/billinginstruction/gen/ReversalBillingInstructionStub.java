/*
 * Ties the reversal contract to the base BillingInstructionImpl and declares no members of its
 * own.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public abstract class ReversalBillingInstructionStub extends com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionImpl implements ReversalBillingInstructionInternalStubI {

}
