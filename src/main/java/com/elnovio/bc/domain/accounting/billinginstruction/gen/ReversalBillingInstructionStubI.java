/*
 * Extends the base BillingInstruction contract rather than a policy-level one. It adds only a TYPE
 * constant built from the name "entity.ReversalBillingInstruction", with no properties or
 * accessors.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface ReversalBillingInstructionStubI extends gw.bc.accounting.billinginstruction.entity.BillingInstruction {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.billinginstruction.entity.ReversalBillingInstruction> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.accounting.billinginstruction.entity.ReversalBillingInstruction>("entity.ReversalBillingInstruction");
}
