/*
 * Declares the contract for an authority event that carries one link, to a BonusCmsnPayment, on
 * top of the base AuthorityEvent. TYPE names the entity by its string key, and
 * BONUSCMSNPAYMENT_PROP ties the link property to that type.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.commission.entity.BonusCmsnPayment;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.BonusCmsnAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface BonusCmsnAuthEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<BonusCmsnAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.BonusCmsnAuthEvent");
  /**
   * Built from TYPE, which is declared above it, so static initialization sets TYPE first; the raw
   * cast adapts the cache object to the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> BONUSCMSNPAYMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "BonusCmsnPayment");

  public BonusCmsnPayment getBonusCmsnPayment();

  public void setBonusCmsnPayment(BonusCmsnPayment value);
}
