/*
 * Declares the public contract of the NegWtoffRevAuthEvent entity: its type reference, a cached
 * descriptor for the NegativeWriteoffRev link, and the getter and setter that the stub class
 * implements through that descriptor.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.NegWtoffRevAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NegWtoffRevAuthEventStubI extends AuthorityEvent {
  public final static EntityTypeReference<NegWtoffRevAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.NegWtoffRevAuthEvent");

  /**
   * Built from TYPE, so it relies on TYPE being initialized first; interface static fields
   * initialize in textual order.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> NEGATIVEWRITEOFFREV_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NegativeWriteoffRev");

  NegativeWriteoffRev getNegativeWriteoffRev();

  public void setNegativeWriteoffRev(NegativeWriteoffRev value);
}
