/* Stand-in for the host platform: an array property, the beans of the element type whose foreign key
   (the associated link) points back to the owner. The element type is the component type of the
   array getter (else the entity named like the property). */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;

import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Iterator;

public class ArrayPropertyInfoImpl extends EntityPropertyInfoImpl implements IArrayPropInfoInternal {
  private ILinkPropertyInfo _associated;

  ArrayPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  public IType getFeatureType() {
    return TypeSystem.get(getJavaType() != null ? getJavaType() : Object[].class);
  }

  public IEntityType getComponentEntityType() {
    Class<?> c = getJavaType() == null ? null : getJavaType().getComponentType();
    IEntityType element = c == null ? null : EntityTypeRegistry.getEntityType(c);
    if (element == null) {
      element = EntityTypeRegistry.getEntityType(getName());
    }
    if (element == null) {
      throw new IllegalStateException("No element entity for " + this);
    }
    return element;
  }

  /**
   * The element's link to the owner's type. If there are several: the one named like the owner, else
   * one whose first word begins the array's name (ReversedDist for ReversedDistItems), else the first.
   */
  public synchronized ILinkPropertyInfo getAssociatedProperty() {
    if (_associated == null) {
      ILinkPropertyInfo found = null;
      for (Iterator<?> it = getComponentEntityType().getEntityProperties(); it.hasNext(); ) {
        Object p = it.next();
        if (p instanceof LinkPropertyInfoImpl && linksTo((LinkPropertyInfoImpl) p, getOwnersType())
            && (found == null || rank((LinkPropertyInfoImpl) p) > rank(found))) {
          found = (LinkPropertyInfoImpl) p;
        }
      }
      if (found == null) {
        throw new IllegalStateException("No link back to " + getOwnersType().getRelativeName() + " on the elements of " + this);
      }
      _associated = found;
    }
    return _associated;
  }

  private int rank(ILinkPropertyInfo link) {
    String name = link.getName();
    if (name.equals(getOwnersType().getRelativeName())) {
      return 2;
    }
    String firstWord = name.replaceFirst("^([A-Z][a-z]+)[A-Z].*", "$1");
    return !firstWord.equals(name) && getName().startsWith(firstWord) ? 1 : 0;
  }

  /** True when the link can point at beans of the type (links whose target is unknown are skipped). */
  private static boolean linksTo(LinkPropertyInfoImpl link, IEntityType type) {
    try {
      return link.getFeatureType().isAssignableFrom(type);
    } catch (IllegalStateException e) {
      return false;
    }
  }

  @Override
  public String getColumnName() {
    return null;
  }

  @Override
  public boolean isArray() {
    return true;
  }

  public boolean isEdgeFKArray() {
    return false;
  }

  public boolean isOneToOneArray() {
    return false;
  }

  public IOneToOnePropInfoInternal asOneToOneLink() {
    throw new IllegalStateException(this + " is not a one-to-one array");
  }
}
