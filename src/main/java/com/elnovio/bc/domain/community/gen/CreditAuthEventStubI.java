/*
 * Declares the contract for an authority event linked to one Credit, extending AuthorityEvent.
 * TYPE names the entity by its string key, and CREDIT_PROP is the link property on that type used
 * for field access.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.Credit;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.CreditAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CreditAuthEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<CreditAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.CreditAuthEvent");
  /**
   * Depends on TYPE, declared above, so TYPE is initialized first; the raw cast adapts the cache
   * to the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREDIT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Credit");

  public Credit getCredit();

  public void setCredit(Credit value);
}
