/* Stand-in for the host platform: a *_PROP constant naming a link property of an entity type (callers may give E any type, e.g. the value or owner type, or leave it raw). */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityTypeReference;

public class LinkPropertyInfoCache<E> extends EntityPropertyInfoCache<ILinkPropertyInfo> {
  public LinkPropertyInfoCache(EntityTypeReference<?> owner, String name) {
    super(owner, name, PropertyKind.LINK);
  }
}
