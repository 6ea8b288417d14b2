/*
 * Declares PolicyCmsnPayable as a CommissionPayable and holds its type handle, resolved from the
 * entity name, for metadata lookups.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.CommissionPayable;

public interface PolicyCmsnPayableStubI extends CommissionPayable
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.PolicyCmsnPayable> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.PolicyCmsnPayable");
}
