/* Stand-in for the host platform: a typekey property; its feature type is the typelist of its
   getter's key class (else the typelist named like the property, else the one named by the start
   of the entity's name that ends with the property's, e.g. UserRoleAssignment.Role: UserRole; for
   "Subtype", the subtype typelist of the entity's root). */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;

import gw.entity.TypeKey;
import gw.lang.reflect.IType;

import java.util.List;

public class TypekeyPropertyInfoImpl extends EntityPropertyInfoImpl implements ITypekeyPropInfoInternal {
  TypekeyPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  public TypeListImpl getFeatureType() {
    TypeListImpl list = getName().equals("Subtype") ? TypeListImpl.forName(getOwnersType().getRootType().getRelativeName())
        : getJavaType() == null ? null : TypeListImpl.forClass(getJavaType());
    if (list == null) {
      String name = getName();
      list = TypeListImpl.forName(name.endsWith("_cur") ? "Currency" : name);
    }
    String owner = getOwnersType().getRelativeName();
    for (int end = owner.lastIndexOf(getName()); list == null && end > 0; end = owner.lastIndexOf(getName(), end - 1)) {
      list = TypeListImpl.forName(owner.substring(0, end + getName().length()));
    }
    if (list == null) {
      throw new IllegalStateException("No typelist for " + this);
    }
    return list;
  }

  /** No typelist here has categories, so whatever the filter values, every key of the typelist may be taken. */
  public List<? extends TypeKey> getDynamicTypeKeys(TypeKey[] filterValues) {
    return getFeatureType().getTypeKeys(false);
  }

  /** The key of the data model's default code of the column (ColumnDefaults), or null. */
  @Override
  public Object getDefaultValue() {
    String code = ColumnDefaults.of(this);
    TypeKey key = code == null ? null : getFeatureType().getTypeKey(code);
    if (code != null && key == null) {
      throw new IllegalStateException("No code " + code + " in the typelist of " + this);
    }
    return key;
  }

  @Override
  public boolean isTypekey() {
    return true;
  }
}
