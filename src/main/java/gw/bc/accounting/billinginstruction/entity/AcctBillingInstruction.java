package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AcctBillingInstructionStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype AcctBillingInstruction
 */
@PublishInGosu
public interface AcctBillingInstruction extends AcctBillingInstructionStubI
{
}
