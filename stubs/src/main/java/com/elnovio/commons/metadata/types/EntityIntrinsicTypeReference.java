/* Stand-in for the host platform: the TYPE constant of a generated entity interface; resolves its
   entity name ("entity.X" or "X") through the entity registry on first use. */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;
import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.type.EntityTypeReference;

public class EntityIntrinsicTypeReference<T> implements EntityTypeReference<T> {
  private final String _name;
  private volatile IEntityType _type;

  public EntityIntrinsicTypeReference(String name) {
    _name = name.startsWith("entity.") ? name : "entity." + name;
  }

  public IEntityType get() {
    IEntityType type = _type;
    if (type == null) {
      type = EntityTypeRegistry.getEntityType(_name);
      if (type == null) {
        throw new IllegalStateException("No entity type " + _name);
      }
      _type = type;
    }
    return type;
  }

  public String getName() {
    return _name;
  }

  @SuppressWarnings("unchecked")
  public T newInstance(Bundle bundle) {
    return (T) ((EntityTypeImpl) get()).newInstance(bundle);
  }

  @SuppressWarnings("unchecked")
  public T newInstance(Bundle bundle, SubtypeKey subtype) {
    return (T) ((EntityTypeImpl) subtype.getEntityIntrinsicType()).newInstance(bundle);
  }

  @Override
  public String toString() {
    return _name;
  }
}
