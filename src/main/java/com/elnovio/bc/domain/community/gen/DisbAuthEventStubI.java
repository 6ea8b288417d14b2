/*
 * Declares the contract for an authority event linked to one Disbursement, extending
 * AuthorityEvent. TYPE names the entity by its string key, and DISBURSEMENT_PROP is the link
 * property on that type used for field access.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.DisbAuthEvent;
import gw.bc.disbursement.entity.Disbursement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DisbAuthEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<DisbAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.DisbAuthEvent");
  /**
   * Depends on TYPE, declared above, so TYPE is initialized first; the raw cast fits the cache to
   * the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Disbursement");

  public Disbursement getDisbursement();

  public void setDisbursement(Disbursement value);
}
