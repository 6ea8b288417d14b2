/*
 * Names the entity.AccountNegativeWriteoffContext subtype of AccountContext and holds the handle
 * for its one added link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountNegativeWriteoffContextStubI
  extends AccountContext
{
  public static final EntityTypeReference<AccountNegativeWriteoffContext> TYPE = new EntityIntrinsicTypeReference("entity.AccountNegativeWriteoffContext");
  /**
   * Built against this subtype's TYPE rather than AccountContextStubI.TYPE, so it must stay
   * declared below TYPE, which it reads during static initialization.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCTNEGATIVEWRITEOFF_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "AcctNegativeWriteoff");
}
