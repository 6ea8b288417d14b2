/*
 * Declares the contract for an authority event linked to one FundsTransferReversal, extending the
 * base AuthorityEvent. TYPE identifies the entity by its string key, and
 * FUNDSTRANSFERREVERSAL_PROP is the link property on that type that implementations pass to their
 * field reads and writes.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.FundsTransferReversalAuthorityEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface FundsTransferReversalAuthorityEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<FundsTransferReversalAuthorityEvent> TYPE = new EntityIntrinsicTypeReference("entity.FundsTransferReversalAuthorityEvent");
  /**
   * Built from TYPE, declared just above, so interface initialization sets TYPE before this line
   * runs; the raw cast adapts the cache to the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSTRANSFERREVERSAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "FundsTransferReversal");

  public FundsTransferReversal getFundsTransferReversal();

  public void setFundsTransferReversal(FundsTransferReversal value);
}
