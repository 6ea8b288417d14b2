/* Stand-in for the host platform: a foreign-key property; its feature type is the entity its getter
   returns (else the entity named like the property). */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;

import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class LinkPropertyInfoImpl extends EntityPropertyInfoImpl implements ILinkPropInfoInternal {
  LinkPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  /** The linked entity type; for a link to any bean (its getter returns a bean interface that is no
      entity), that interface's type. */
  public IType getFeatureType() {
    IEntityType target = getJavaType() == null ? null : EntityTypeRegistry.getEntityType(getJavaType());
    if (target == null) {
      target = EntityTypeRegistry.getEntityType(getName());
    }
    if (target == null && getJavaType() != null) {
      return TypeSystem.get(getJavaType());
    }
    if (target == null) {
      throw new IllegalStateException("No target entity for " + this);
    }
    return target;
  }

  @Override
  public String getColumnName() {
    return getName() + "ID";
  }

  @Override
  public boolean isLink() {
    return true;
  }

  /** Edge links are EdgeLinkPropertyInfoImpl. */
  public boolean isEdgeLink() {
    return false;
  }

  public IEdgeLinkPropertyInfo asEdgeLink() {
    throw new IllegalStateException(this + " is not an edge link");
  }

  public boolean isOneToOneLink() {
    return false;
  }

  public IOneToOnePropInfoInternal asOneToOne() {
    throw new IllegalStateException(this + " is not a one-to-one link");
  }

  public boolean isVirtual() {
    return false;
  }
}
