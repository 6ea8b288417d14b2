/*
 * Declares the producer negative-writeoff transaction as a ProducerTransaction with one extra
 * typekey property, the writeoff channel. TYPE names the entity, and WRITEOFFCHANNEL_PROP caches
 * the property info built from it. Only the getter is declared here; the setter is in
 * ProducerNegWriteoffTxnInternalStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerNegWriteoffTxnStubI
  extends ProducerTransaction
{
  public final static EntityTypeReference<ProducerNegWriteoffTxn> TYPE =
      new EntityIntrinsicTypeReference("entity.ProducerNegWriteoffTxn");
  
  /**
   * Uses TYPE, which must be declared above it because interface fields initialise in textual
   * order.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> WRITEOFFCHANNEL_PROP =
      (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "WriteoffChannel" );

  public WriteoffChannel getWriteoffChannel();
}
