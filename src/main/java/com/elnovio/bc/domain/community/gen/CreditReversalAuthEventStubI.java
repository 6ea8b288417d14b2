/*
 * Declares the contract for an authority event linked to one CreditReversal, extending the base
 * AuthorityEvent. TYPE names the entity by its string key, and CREDITREVERSAL_PROP is the link
 * property on that type that the field accessors use.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.CreditReversal;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.CreditReversalAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CreditReversalAuthEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<CreditReversalAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.CreditReversalAuthEvent");
  /**
   * Built from TYPE, declared just above, so interface initialization sets TYPE first; the raw
   * cast adapts the cache object to the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREDITREVERSAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreditReversal");

  public CreditReversal getCreditReversal();

  public void setCreditReversal(CreditReversal value);
}
