/* Stand-in for the host platform: a property named after a typekey code that picks the element of an
   array whose key property has that typekey (e.g. Hold's "InvoiceSending" among its HoldTypes). */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;

public class AssociativeArrayPropertyInfoImpl extends EntityPropertyInfoImpl implements IAssociativeArrayPropertyInfo {
  private final ArrayPropertyInfoImpl _array;
  private final EntityPropertyInfoImpl _keyProperty;

  AssociativeArrayPropertyInfoImpl(EntityTypeImpl owner, ArrayPropertyInfoImpl array, EntityPropertyInfoImpl keyProperty, String code) {
    super(owner, code, null);
    _array = array;
    _keyProperty = keyProperty;
  }

  public IType getFeatureType() {
    return _array.getComponentEntityType();
  }

  public IArrayPropertyInfo getArrayProperty() {
    return _array;
  }

  public IEntityPropertyInfo getKeyProperty() {
    return _keyProperty;
  }

  @Override
  public void setValue(Object ctx, Object value) {
    throw new UnsupportedOperationException("Associative array property " + this + " is read-only");
  }

  @Override
  public boolean isWritable() {
    return false;
  }

  @Override
  public String getColumnName() {
    return null;
  }
}
