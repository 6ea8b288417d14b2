/*
 * Holds the type reference for the AcctSuspenseContext entity, found by its entity name, and a
 * link descriptor for its AccountWithSuspense link, which AcctSuspenseContextStub uses.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AcctSuspenseContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AcctSuspenseContextStubI extends gw.bc.accounting.transaction.entity.NonReceivableItemContext {
  public static final EntityTypeReference<AcctSuspenseContext> TYPE = new EntityIntrinsicTypeReference("entity.AcctSuspenseContext");
  /**
   * Built from TYPE, so TYPE must stay declared first, because interface constants initialize in
   * textual order.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTWITHSUSPENSE_PROP = new LinkPropertyInfoCache<>(TYPE, "AccountWithSuspense" );
}
