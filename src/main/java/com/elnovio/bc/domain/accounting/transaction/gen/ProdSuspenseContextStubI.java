/*
 * Public contract for ProdSuspenseContext: the NonReceivableItemContext interface plus constants
 * naming the entity type and its ProducerWithSuspense link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.bc.accounting.transaction.entity.ProdSuspenseContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdSuspenseContextStubI extends NonReceivableItemContext {
  /**
   * Must stay above PRODUCERWITHSUSPENSE_PROP because the link cache is built from TYPE, and
   * interface constants initialize in textual order, so a reference placed earlier would not
   * compile.
   */
  public static final EntityTypeReference<ProdSuspenseContext> TYPE = new EntityIntrinsicTypeReference("entity.ProdSuspenseContext");

  //
  // Properties and Links
  //
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERWITHSUSPENSE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ProducerWithSuspense");
}
