/*
 * Declares the producer history entity type and its link to a Producer. TYPE names the entity, and
 * PRODUCER_PROP resolves the "Producer" link against TYPE for the field accessors in implementing
 * classes.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.history.entity.ProducerHistory;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.history.entity.History;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerHistoryStubI
    extends History
{


  /**
   * Refers to the entity by its type name string, so the literal must track the entity name.
   */
  public static final EntityTypeReference<ProducerHistory> TYPE = new EntityIntrinsicTypeReference<ProducerHistory>("entity.ProducerHistory");


  /**
   * Caches the "Producer" link property on TYPE. The raw cast lets it be held as a reference to
   * ILinkPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(ProducerHistoryStubI.TYPE, "Producer");


  public Producer getProducer();

  public void setProducer(Producer value);

}
