/*
 * Exposes a single TYPE handle naming the CltlBillingInstruction entity, layered over
 * AcctBillingInstruction with no accessors of its own.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.billinginstruction.entity.AcctBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.CltlBillingInstruction;
import gw.pl.persistence.type.EntityTypeReference;

public interface CltlBillingInstructionStubI extends AcctBillingInstruction
{
  /**
   * Being static final, it is created once, when the interface initializes.
   */
  final public static EntityTypeReference<CltlBillingInstruction> TYPE = new EntityIntrinsicTypeReference("entity.CltlBillingInstruction");

}
