/*
 * Names the entity.AccountAdjustment type as an account transaction and adds no properties beyond
 * AccountTransaction.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AccountAdjustment;
import gw.bc.accounting.transaction.entity.AccountTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountAdjustmentStubI
  extends AccountTransaction
{
  /**
   * The reference is built from the entity name string, and the raw reference object is assigned
   * to the typed field.
   */
  public static final EntityTypeReference<AccountAdjustment> TYPE = new EntityIntrinsicTypeReference("entity.AccountAdjustment");
}
