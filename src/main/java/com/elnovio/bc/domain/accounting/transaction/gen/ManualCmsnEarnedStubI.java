/*
 * Declares ManualCmsnEarned as a CommissionEarned and holds its type handle, resolved from the
 * entity name, for metadata lookups.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.CommissionEarned;

public interface ManualCmsnEarnedStubI extends CommissionEarned
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.ManualCmsnEarned> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ManualCmsnEarned");
}
