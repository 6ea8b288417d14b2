/*
 * Public contract for ProdSuspenseReleaseTxn: the BaseProdSuspenseTxn interface plus a type
 * reference constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.BaseProdSuspenseTxn;
import gw.bc.accounting.transaction.entity.ProdSuspenseReleaseTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdSuspenseReleaseTxnStubI extends BaseProdSuspenseTxn {
  /**
   * Resolved from the entity name string rather than a class literal, and inherited as TYPE by
   * every class implementing this interface.
   */
  public static final EntityTypeReference<ProdSuspenseReleaseTxn> TYPE = new EntityIntrinsicTypeReference("entity.ProdSuspenseReleaseTxn");
}
