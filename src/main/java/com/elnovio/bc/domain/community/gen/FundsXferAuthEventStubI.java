/*
 * Declares the contract for an authority event linked to one FundsTransfer, extending
 * AuthorityEvent. TYPE names the entity by its string key, and FUNDSTRANSFER_PROP is the link
 * property on that type used for field access.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.FundsXferAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface FundsXferAuthEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<FundsXferAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.FundsXferAuthEvent");
  /**
   * Built from TYPE, declared above it, so TYPE is set first; the raw cast fits the cache to the
   * generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSTRANSFER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "FundsTransfer");

  public FundsTransfer getFundsTransfer();

  public void setFundsTransfer(FundsTransfer value);
}
