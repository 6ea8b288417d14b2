/*
 * Names the entity.AccountOtherTxn type as a credit transaction and adds no properties.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AccountOtherTxn;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountOtherTxnStubI
  extends CreditTransaction
{
  /**
   * The reference is built from the entity name string, and the raw reference object is assigned
   * to the typed field.
   */
  public static final EntityTypeReference<AccountOtherTxn> TYPE = new EntityIntrinsicTypeReference("entity.AccountOtherTxn");
}
