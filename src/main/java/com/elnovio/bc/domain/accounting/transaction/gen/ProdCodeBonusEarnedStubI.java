/*
 * Public contract for ProdCodeBonusEarned: the CommissionEarned interface plus a type reference
 * constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.ProdCodeBonusEarned;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdCodeBonusEarnedStubI extends CommissionEarned {
  /**
   * Resolved from the entity name string, not a class literal, and inherited by every class
   * implementing this interface.
   */
  public static final EntityTypeReference<ProdCodeBonusEarned> TYPE = new EntityIntrinsicTypeReference("entity.ProdCodeBonusEarned");
}
