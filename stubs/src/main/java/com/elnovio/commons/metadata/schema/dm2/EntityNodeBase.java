/* Stand-in for the host platform: the data-model node of an entity, derived from its entity type. */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;

import gw.entity.IEntityPropertyInfo;

public class EntityNodeBase {
  private final EntityTypeImpl _type;

  public EntityNodeBase(EntityTypeImpl type) {
    _type = type;
  }

  /** The relative entity name, e.g. "Account". */
  public String getEntityName() {
    return _type.getRelativeName();
  }

  public EntityNodeType getEntityType() {
    return _type.isDelegate() ? EntityNodeType.DELEGATE : EntityNodeType.ENTITY;
  }

  public boolean isAbstract() {
    return _type.isAbstract();
  }

  /** The field node of the named property, or null when the entity has no such property. */
  public FieldNodeBase getField(String name) {
    IEntityPropertyInfo property = _type.getEntityProperty(name);
    return property == null ? null : new FieldNodeBase(property);
  }

  /** No entity here hides its setters from scripts. */
  public Scriptability getSetterScriptability() {
    return Scriptability.ALL;
  }

  @Override
  public String toString() {
    return getEntityName();
  }
}
