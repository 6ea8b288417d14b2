/*
 * Public contract for a writeoff authority event: its entity type reference, the metadata
 * reference for its Writeoff link, and the link accessors.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.WriteoffAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface WriteoffAuthEventStubI extends AuthorityEvent {
  EntityTypeReference<WriteoffAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.WriteoffAuthEvent");
  /**
   * Built from TYPE, so TYPE must stay declared above it. Interface constants initialize in
   * textual order.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFF_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "Writeoff");

  Writeoff getWriteoff();

  void setWriteoff(Writeoff writeoff);
}
