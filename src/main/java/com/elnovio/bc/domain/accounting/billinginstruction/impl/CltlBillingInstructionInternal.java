/*
 * Internal contract combining the generated internal stub interface with the public
 * CltlBillingInstruction entity.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CltlBillingInstructionInternalStubI;

import gw.bc.accounting.billinginstruction.entity.CltlBillingInstruction;

public interface CltlBillingInstructionInternal extends CltlBillingInstructionInternalStubI, CltlBillingInstruction {
}
