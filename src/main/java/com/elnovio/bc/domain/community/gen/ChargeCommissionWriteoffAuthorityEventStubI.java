/*
 * Declares the contract for an authority event linked to one CommissionWriteoff, extending the
 * base AuthorityEvent. TYPE identifies the entity by its string key, and COMMISSIONWRITEOFF_PROP
 * is the link property on that type that implementations pass to their field reads and writes.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.ChargeCommissionWriteoffAuthorityEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeCommissionWriteoffAuthorityEventStubI extends AuthorityEvent {
  public static final EntityTypeReference<ChargeCommissionWriteoffAuthorityEvent> TYPE = new EntityIntrinsicTypeReference("entity.ChargeCommissionWriteoffAuthorityEvent");
  /**
   * Depends on TYPE, declared just above, so interface initialization sets TYPE before this line
   * runs; the raw cast adapts the cache to the generic reference type.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONWRITEOFF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CommissionWriteoff");

  public CommissionWriteoff getCommissionWriteoff();

  public void setCommissionWriteoff(CommissionWriteoff value);
}
