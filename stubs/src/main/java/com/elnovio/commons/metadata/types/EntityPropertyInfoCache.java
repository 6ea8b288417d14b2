/* Stand-in for the host platform: a *_PROP constant; names a property of an entity type and resolves
   it on first use. Constructing one also declares the property to the entity registry. */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;
import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public abstract class EntityPropertyInfoCache<T extends IEntityPropertyInfo> implements EntityPropertyInfoReference<T> {
  private final EntityTypeReference<?> _owner;
  private final String _name;
  private volatile T _info;

  protected EntityPropertyInfoCache(EntityTypeReference<?> owner, String name, PropertyKind kind) {
    _owner = owner;
    _name = name;
    EntityTypeRegistry.declareProperty(owner.getName(), name, kind);
  }

  @SuppressWarnings("unchecked")
  public T get() {
    T info = _info;
    if (info == null) {
      IEntityType type = _owner.get();
      info = (T) ((EntityTypeImpl) type).getEntityProperty(_name);
      if (info == null) {
        throw new IllegalStateException("No property " + _name + " on " + type.getName());
      }
      _info = info;
    }
    return info;
  }

  public String getName() {
    return _name;
  }

  @Override
  public String toString() {
    return _owner.getName() + "." + _name;
  }
}
