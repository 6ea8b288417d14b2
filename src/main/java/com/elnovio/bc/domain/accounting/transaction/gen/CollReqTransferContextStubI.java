/*
 * Supplies the metadata handles for CollReqTransferContext, which extends CollReqContext: TYPE
 * names entity.CollReqTransferContext and SOURCECOLLREQ_PROP describes its SourceCollReq link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CollReqContext;
import gw.bc.accounting.transaction.entity.CollReqTransferContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollReqTransferContextStubI extends CollReqContext {
  public static final EntityTypeReference<CollReqTransferContext> TYPE = new EntityIntrinsicTypeReference("entity.CollReqTransferContext");
  // Needs TYPE initialized first, since interface constants run in textual order; the raw cast
  // lets the cache fill the typed constant.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> SOURCECOLLREQ_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "SourceCollReq");
}
