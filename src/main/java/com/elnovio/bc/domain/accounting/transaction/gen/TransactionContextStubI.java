/*
 * Declares the transaction-context bean type, whose only member is the TYPE reference naming the
 * entity by its intrinsic type string.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface TransactionContextStubI extends Bean  {
  
  public static final EntityTypeReference<TransactionContext> TYPE =
    new EntityIntrinsicTypeReference<TransactionContext>("entity.TransactionContext");
  
}
