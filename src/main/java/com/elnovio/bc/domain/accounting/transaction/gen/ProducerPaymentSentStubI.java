/*
 * Marks ProducerPaymentSent as a ProducerPaymentTxn subtype and holds its entity type reference
 * under entity.ProducerPaymentSent; it declares no properties, so all accessors come from
 * ProducerPaymentTxn.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerPaymentSentStubI extends ProducerPaymentTxn {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<ProducerPaymentSent> TYPE = new EntityIntrinsicTypeReference<ProducerPaymentSent>( "entity.ProducerPaymentSent" );
}
