/*
 * Public contract for a writeoff-reversal authority event, with its entity type reference and the
 * metadata reference for its WriteoffReversal link.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.community.entity.AuthorityEvent;
import gw.bc.community.entity.WtoffRevAuthEvent;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface WtoffRevAuthEventStubI extends AuthorityEvent {
  /**
   * Looked up by the entity name string, so the string must match the entity's declared name.
   */
  EntityTypeReference<WtoffRevAuthEvent> TYPE = new EntityIntrinsicTypeReference("entity.WtoffRevAuthEvent");
  /**
   * Relies on TYPE being initialized first, which the textual order of the constants ensures.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFFREVERSAL_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "WriteoffReversal");

  WriteoffReversal getWriteoffReversal();

  void setWriteoffReversal(WriteoffReversal writeoffReversal);
}
