/*
 * Public contract for PolicyIncentivesEarned: the CommissionEarned interface plus a type reference
 * constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.PolicyIncentivesEarned;
import gw.pl.persistence.type.EntityTypeReference;

public interface PolicyIncentivesEarnedStubI extends CommissionEarned {
  /**
   * Resolved from the entity name string rather than a class literal, and inherited as TYPE by
   * every class implementing this interface.
   */
  public static final EntityTypeReference<PolicyIncentivesEarned> TYPE = new EntityIntrinsicTypeReference("entity.PolicyIncentivesEarned");
}
