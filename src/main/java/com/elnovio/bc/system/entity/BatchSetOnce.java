/*
 * Sets a foreign key that must still be null, both in memory and in SQL. verifyValue rejects a
 * null value and a wrong type, and on a bean that is not lazily loaded it also rejects a key that
 * is already set. Lazily loaded beans skip that last check, and the SQL predicate "column IS NULL"
 * then keeps rows that already hold a key from changing. Only one apply per property is allowed,
 * and the bound SQL value is the target bean's ID.
 */
package com.elnovio.bc.system.entity;

import com.elnovio.pl.system.bundle.BatchUpdateClause;
import com.elnovio.pl.system.bundle.BatchUpdatePredicate;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.List;

/**
 * A batch update operation that allows updating fields once on previously null columns.
 */
public class BatchSetOnce implements BatchUpdateOperation<KeyableBean> {

  public static final BatchSetOnce INSTANCE = new BatchSetOnce();

  private BatchSetOnce() {
  }

  @Override
  public String name() {
    return "setOnce";
  }

  @Override
  public boolean verifyValue(KeyableBean entity, IEntityPropertyInfo propertyInfo, KeyableBean value) {
    if (value == null) {
      throw new NullPointerException("Cannot setOnce to a null value");
    }

    // The cast assumes the entity is a BeanProxy and throws ClassCastException otherwise.
    BeanProxy beanProxy = (BeanProxy) entity;
    // Only a loaded bean can be checked for an existing value
    if (!beanProxy.isLazyLoaded()) {
      // A lazily loaded bean skips this check, and the IS NULL predicate enforces the rule in the
      // database instead.
      if (beanProxy.getFieldValue(propertyInfo) != null) {
        throw new IllegalStateException("Attempt to use setOnce on a non null property");
      }
    }

    // The value must be the declared link type or a subtype of it; otherwise the method throws and
    // reports both types.
    if (!isAssignable(propertyInfo, value)) {
      throw new IllegalStateException(String.format("Attempt to use setOnce to set a value that is not of type %s (%s)", propertyInfo.getFeatureType(), value.getIntrinsicType()));
    }

    // Always returns true, so a setOnce is never treated as a no-op.
    return true;
  }

  @Override
  public void applyToEntity(KeyableBean entity, IEntityPropertyInfo propertyInfo, KeyableBean setValue) {
    entity.setFieldValue(propertyInfo, setValue);
  }

  @Override
  public boolean allowsMultipleApplys() {
    return false;
  }

  @Override
  public KeyableBean combineValues(KeyableBean combinedValue, KeyableBean newValue) {
    // This always throws, because allowsMultipleApplys returns false.
    throw new UnsupportedOperationException("setOnce does not allow multiple applys, so should never need to combine values");
  }

  @Override
  public BatchUpdateClause updateClause(IEntityPropertyInfo propertyInfo) {
    // The clause " ?" assigns the bound value outright, typed by the link property. The value
    // bound is the target's ID from batchUpdateValues.
    return new BatchUpdateClause(
        propertyInfo,
        " ?",
        new IDataType[]{DataTypes.get(propertyInfo)}
    );
  }

  @Override
  public BatchUpdatePredicate predicate(IEntityPropertyInfo propertyInfo) {
    // Rows whose column already holds a key do not match and are left unchanged. There is nothing
    // to bind, hence the empty type array.
    return new BatchUpdatePredicate(
        InternalMethods.asIEntityPropInfoInternal(propertyInfo).getColumnName() + " IS NULL",
        new IDataType[]{}
    );
  }

  @Override
  public List<Object> batchUpdateValues(KeyableBean value) {
    // Binds the target's ID, or null when the value is null.
    Object idValue = value != null ? value.getID() : null;
    return Collections.singletonList(idValue);
  }

  @Override
  public boolean verifyValueIsNotANoop(KeyableBean entity, IEntityPropertyInfo propertyInfo, KeyableBean value) {
    return true;
  }

  private boolean isAssignable(IEntityPropertyInfo propertyInfo, KeyableBean value) {
    IType featureType = propertyInfo.getFeatureType();
    IEntityType valueType = value.getIntrinsicType();

    // True when the types match exactly or the value's type is a subtype of the declared feature
    // type.
    return ((Object) featureType).equals(valueType)
        || featureType.isAssignableFrom(valueType);
  }
}
