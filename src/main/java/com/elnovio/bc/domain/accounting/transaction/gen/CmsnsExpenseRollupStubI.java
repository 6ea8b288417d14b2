/*
 * Defines the metadata handles for the CmsnsExpenseRollup entity: TYPE names
 * entity.CmsnsExpenseRollup, and CMSNSEXPENSEROLLUPCTX_PROP ties that type to its
 * CmsnsExpenseRollupCtx link for the stub class to use.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CmsnsExpenseRollup;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CmsnsExpenseRollupStubI extends Transaction {
  public static final EntityTypeReference<CmsnsExpenseRollup> TYPE = new EntityIntrinsicTypeReference("entity.CmsnsExpenseRollup");
  // Built from TYPE, which must stay declared above it because interface constants initialize in
  // textual order.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CMSNSEXPENSEROLLUPCTX_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CmsnsExpenseRollupCtx");
}
