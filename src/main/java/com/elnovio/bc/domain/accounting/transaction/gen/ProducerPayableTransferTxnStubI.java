/*
 * Marks ProducerPayableTransferTxn as a CommissionPayable subtype and holds its entity type
 * reference, looked up under entity.ProducerPayableTransferTxn; it declares no properties, so
 * every accessor comes from CommissionPayable.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerPayableTransferTxnStubI extends CommissionPayable {

  /**
   * The type reference for this entity.
   */
  final public static EntityTypeReference<ProducerPayableTransferTxn> TYPE = new EntityIntrinsicTypeReference<ProducerPayableTransferTxn>( "entity.ProducerPayableTransferTxn" );
}
