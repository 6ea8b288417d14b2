/*
 * Declares ProdNegativeWriteoff as a NegativeWriteoff that also links to a Producer. TYPE names
 * the entity, and PRODUCER_PROP identifies the link from TYPE and the name string.
 * ProdNegativeWriteoffStub resolves that reference on every Producer read and write, so the string
 * must keep matching the link's name.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Silences the unchecked warnings from casting raw reference objects to the parameterized constant
 * types.
 */
@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProdNegativeWriteoffStubI extends NegativeWriteoff {
  /**
   * The type reference for entity.ProdNegativeWriteoff.
   */
  public static final EntityTypeReference<ProdNegativeWriteoff> TYPE =
      (EntityTypeReference) new EntityIntrinsicTypeReference("entity.ProdNegativeWriteoff");

  /**
   * The property reference for entity.ProdNegativeWriteoff.Producer.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP =
      (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Producer");

  // Only the getter is public; the setters and Key accessors are declared on
  // ProdNegativeWriteoffInternalStubI.
  public Producer getProducer();
}
