/*
 * Names the entity.AccountCollectionTxn type as a credit transaction and adds no properties beyond
 * CreditTransaction.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AccountCollectionTxn;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountCollectionTxnStubI
  extends CreditTransaction
{
  /**
   * The reference is built from the entity name string, and the raw reference object is assigned
   * to the typed field without a type argument.
   */
  public static final EntityTypeReference<AccountCollectionTxn> TYPE = new EntityIntrinsicTypeReference("entity.AccountCollectionTxn");
}
