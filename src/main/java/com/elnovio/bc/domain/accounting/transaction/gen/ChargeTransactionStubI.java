/*
 * Declares the public ChargeTransaction contract as a Transaction and adds only its entity type
 * reference.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargeTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeTransactionStubI
    extends Transaction {

  // Static interface field, initialised once when the interface loads and shared by every
  // implementer.
  public EntityTypeReference<ChargeTransaction> TYPE = new EntityIntrinsicTypeReference<ChargeTransaction>( "entity.ChargeTransaction" );

}
