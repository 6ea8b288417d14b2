/*
 * Combines the generated internal stub interface with the public ReversalBillingInstruction entity
 * type, and adds no members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.ReversalBillingInstructionInternalStubI;

import gw.bc.accounting.billinginstruction.entity.ReversalBillingInstruction;

public interface ReversalBillingInstructionInternal extends ReversalBillingInstructionInternalStubI, ReversalBillingInstruction{

}
