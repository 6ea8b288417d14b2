package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.ReversalBillingInstructionStubI;

/**
 * The subtype ReversalBillingInstruction
 */
public interface ReversalBillingInstruction extends ReversalBillingInstructionStubI
{
}
