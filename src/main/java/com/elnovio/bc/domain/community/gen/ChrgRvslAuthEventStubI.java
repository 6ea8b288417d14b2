/*
 * Declares the contract for an authority event linked to one ChargeReversal, extending
 * AuthorityEvent. TYPE names the entity by its string key, and CHARGEREVERSAL_PROP is the link
 * property on that type used for the field access.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.ChrgRvslAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChrgRvslAuthEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<ChrgRvslAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.ChrgRvslAuthEvent");
  /**
   * Built from TYPE, declared above it, so TYPE is set first during interface initialization; the
   * raw cast fits the cache to the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEREVERSAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeReversal");

  public ChargeReversal getChargeReversal();

  public void setChargeReversal(ChargeReversal value);
}
