package gw.bc.accounting.billinginstruction.entity;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CltlBillingInstructionStubI;

import gw.lang.PublishInGosu;

/**
 * The subtype CltlBillingInstruction
 */
@PublishInGosu
public interface CltlBillingInstruction extends CltlBillingInstructionStubI
{
}
