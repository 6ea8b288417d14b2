/*
 * Holds the metadata handles for CollReqContext, a CollateralContext subtype: TYPE names
 * entity.CollReqContext, and COLLATERALREQUIREMENT_PROP describes its CollateralRequirement link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CollReqContext;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollReqContextStubI extends CollateralContext {
  public static final EntityTypeReference<CollReqContext> TYPE = new EntityIntrinsicTypeReference("entity.CollReqContext");
  // Uses TYPE, so TYPE has to stay declared above it; the raw cast fits the cache into the typed
  // constant.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERALREQUIREMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CollateralRequirement");
}
