/*
 * Names the entity.AccountGoodwillTxn type as a credit transaction and adds no properties beyond
 * CreditTransaction.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AccountGoodwillTxn;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountGoodwillTxnStubI
  extends CreditTransaction
{
  /**
   * The reference is built from the entity name string, and the raw reference object is assigned
   * to the typed field without a type argument.
   */
  public static final EntityTypeReference<AccountGoodwillTxn> TYPE = new EntityIntrinsicTypeReference("entity.AccountGoodwillTxn");
}
