/*
 * Marks ProducerWriteoff as a ProducerTransaction subtype and holds its entity type reference
 * under entity.ProducerWriteoff; it declares no properties, so all accessors come from
 * ProducerTransaction.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerWriteoffStubI extends ProducerTransaction {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<ProducerWriteoff> TYPE = new EntityIntrinsicTypeReference<ProducerWriteoff>( "entity.ProducerWriteoff" );
}
