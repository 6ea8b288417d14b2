/*
 * Public contract for ProdCodeCmsnPayable: the CommissionPayable interface plus a type reference
 * constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdCodeCmsnPayableStubI extends CommissionPayable {
  /**
   * Resolved from the entity name string, not a class literal, and inherited by every class
   * implementing this interface.
   */
  public static final EntityTypeReference<ProdCodeCmsnPayable> TYPE = new EntityIntrinsicTypeReference("entity.ProdCodeCmsnPayable");
}
