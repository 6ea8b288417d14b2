/*
 * Marks ProducerPaymentTxn as a ProducerTransaction subtype and holds its entity type reference
 * under entity.ProducerPaymentTxn; it declares no properties, so all accessors come from
 * ProducerTransaction.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerPaymentTxnStubI extends ProducerTransaction {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<ProducerPaymentTxn> TYPE = new EntityIntrinsicTypeReference<ProducerPaymentTxn>( "entity.ProducerPaymentTxn" );
}
