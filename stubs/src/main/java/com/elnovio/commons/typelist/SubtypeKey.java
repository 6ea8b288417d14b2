/* Stand-in for the host platform: a key of a subtype typelist; its code names an entity type. */
package com.elnovio.commons.typelist;

import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;

import gw.entity.IEntityType;
import gw.entity.ITypeList;

public abstract class SubtypeKey extends TypeKeyImpl {
  protected SubtypeKey(ITypeList type, String code) {
    super(type, code);
  }

  public IEntityType getEntityIntrinsicType() {
    return EntityTypeRegistry.getEntityType(getCode());
  }

  public IEntityType getEntityType() {
    return getEntityIntrinsicType();
  }
}
