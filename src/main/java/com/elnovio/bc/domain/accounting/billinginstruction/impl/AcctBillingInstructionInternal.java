/*
 * Combines the stub interface with the public AcctBillingInstruction entity type into one internal
 * type for account billing-instruction implementations.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AcctBillingInstructionInternalStubI;

import gw.bc.accounting.billinginstruction.entity.AcctBillingInstruction;

public interface AcctBillingInstructionInternal extends AcctBillingInstructionInternalStubI, AcctBillingInstruction
{

}
