/*
 * Declares the typed view of a ProducerTAcctContainer entity, a t-account container that links to
 * one Producer. TYPE names the entity type by its string name, and PRODUCER_PROP resolves the
 * Producer link property against that type.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ProducerTAcctContainer;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProducerTAcctContainerStubI extends TAccountContainer
{
  final public static EntityTypeReference<ProducerTAcctContainer> TYPE = new EntityIntrinsicTypeReference("entity.ProducerTAcctContainer");

  /**
   * The cast drops the cache's own type so it can be held as a reference typed for
   * ILinkPropertyInfo.
   */
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");

  public Producer getProducer();
}
