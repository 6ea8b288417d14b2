/*
 * Declares the public contract of the NegWrofAuthEvent entity: its type reference, a cached
 * descriptor for the NegativeWriteoff link, and the getter and setter that the stub class
 * implements through that descriptor.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.NegWrofAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NegWrofAuthEventStubI extends AuthorityEvent {
  public final static EntityTypeReference<NegWrofAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.NegWrofAuthEvent");

  /**
   * Built from TYPE, so it relies on TYPE being initialized first; interface static fields
   * initialize in textual order.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> NEGATIVEWRITEOFF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NegativeWriteoff");

  NegativeWriteoff getNegativeWriteoff();

  public void setNegativeWriteoff(NegativeWriteoff value);
}
