/* Stand-in for the host platform: a foreign-key property; its feature type is the entity its getter
   returns (else the entity named like the property or its longest trailing words, e.g.
   UserRoleAssignment.AssignedGroup: Group, else the one entity whose name ends with its last word). */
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
    for (int start = 1; target == null && getJavaType() == null && start < getName().length(); start++) {
      if (Character.isUpperCase(getName().charAt(start))) {
        target = EntityTypeRegistry.getEntityType(getName().substring(start));
      }
    }
    if (target == null && getJavaType() == null) {
      target = endingWithLastWord();
    }
    if (target == null && getJavaType() != null) {
      return TypeSystem.get(getJavaType());
    }
    if (target == null) {
      throw new IllegalStateException("No target entity for " + this);
    }
    return target;
  }

  /** The one entity whose name ends with the last word of the property's name (AssignedQueue: AssignableQueue), or null. */
  private IEntityType endingWithLastWord() {
    String name = getName();
    int last = name.length() - 1;
    while (last > 0 && !Character.isUpperCase(name.charAt(last))) {
      last--;
    }
    IEntityType found = null;
    for (IEntityType type : EntityTypeRegistry.getAllEntityTypes()) {
      if (type.getRelativeName().endsWith(name.substring(last))) {
        if (found != null) {
          return null;
        }
        found = type;
      }
    }
    return found;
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
