/*
 * Declares ProdWriteoffContainer as a Writeoff with a Producer link. TYPE names the entity, and
 * PRODUCER_PROP identifies the link from TYPE and the name string. Unlike the other public
 * interfaces here, it exposes the setter as well as the getter, which ProdWriteoffContainerStub
 * implements.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Silences the unchecked warnings from casting raw reference objects to the parameterized constant
 * types.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProdWriteoffContainerStubI extends Writeoff {
  /**
   * The type reference for entity.ProdWriteoffContainer.
   */
  public static final EntityTypeReference<ProdWriteoffContainer> TYPE =
      (EntityTypeReference) new EntityIntrinsicTypeReference("entity.ProdWriteoffContainer");

  /**
   * The property reference for entity.ProdWriteoffContainer.Producer.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");

  public Producer getProducer();

  // Public here, so any holder of this interface can change the Producer link; only the Key
  // accessors are kept internal.
  public void setProducer(Producer v);
}
