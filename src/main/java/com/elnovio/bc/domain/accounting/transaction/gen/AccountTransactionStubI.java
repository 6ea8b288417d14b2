/*
 * Holds the metadata handles for the AccountTransaction entity. TYPE is looked up by entity name,
 * and ACCOUNTCONTEXT_PROP is the link descriptor that AccountTransactionStub passes to its field
 * reads and writes.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AccountTransaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AccountTransactionStubI extends gw.bc.accounting.transaction.entity.Transaction {
  public static final EntityTypeReference<AccountTransaction> TYPE = new EntityIntrinsicTypeReference("entity.AccountTransaction");
  /**
   * Built from TYPE, so TYPE must be declared above it, because interface constants initialize in
   * textual order.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNTCONTEXT_PROP = new LinkPropertyInfoCache<>(TYPE, "AccountContext" );
}
