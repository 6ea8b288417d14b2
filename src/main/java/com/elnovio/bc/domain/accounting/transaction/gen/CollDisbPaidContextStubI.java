/*
 * Supplies the metadata handles for CollDisbPaidContext, a CollateralContext subtype: TYPE names
 * entity.CollDisbPaidContext and DISBURSEMENT_PROP describes its Disbursement link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CollDisbPaidContext;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollDisbPaidContextStubI extends CollateralContext {
  public static final EntityTypeReference<CollDisbPaidContext> TYPE = new EntityIntrinsicTypeReference("entity.CollDisbPaidContext");
  // Depends on TYPE being initialized first, as interface constants run in textual order; the raw
  // cast lets the cache be assigned to the typed reference.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Disbursement");
}
