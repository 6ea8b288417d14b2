/*
 * Declares MoneyReceivedTransaction as a Transaction and holds its type handle, resolved from the
 * entity name, for metadata lookups.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.Transaction;

public interface MoneyReceivedTransactionStubI extends Transaction
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.MoneyReceivedTransaction> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.MoneyReceivedTransaction");
}
