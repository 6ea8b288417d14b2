/*
 * Names the entity.AbstractTransaction type on top of the Transaction interface and adds no
 * properties.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AbstractTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AbstractTransactionStubI
  extends Transaction
{
  /**
   * The reference is built from the entity name string, and the raw reference object is assigned
   * to the typed field.
   */
  public static final EntityTypeReference<AbstractTransaction> TYPE = new EntityIntrinsicTypeReference("entity.AbstractTransaction");
}
