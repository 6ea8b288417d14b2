package com.elnovio.bc.system.entity;

import com.elnovio.pl.system.bundle.BatchUpdateClause;
import com.elnovio.pl.system.bundle.BatchUpdatePredicate;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

/**
 * Rules for an operation: verifyValue checks the value and says whether to apply it. applyToEntity
 * changes the in-memory bean. updateClause with batchUpdateValues forms the SQL SET and its binds.
 * combineValues is used only when allowsMultipleApplys is true.
 */
public interface BatchUpdateOperation<T> {

  String name();

  boolean verifyValue(KeyableBean entity, IEntityPropertyInfo propertyInfo, T value);
  void applyToEntity(KeyableBean entity, IEntityPropertyInfo propertyInfo, T value);

  boolean allowsMultipleApplys();
  T combineValues(T combinedValue, T newValue);

  BatchUpdateClause updateClause(IEntityPropertyInfo propertyInfo);

  /**
   * Prevents performing updates on rows which the operation cannot be performed
   * on.  For example, {@link BatchSetForeignKeyOnce} should not update rows
   * that already have a value set for the foreign key.
   *
   * @param propertyInfo the property being updated
   * @return the predicate, or null if no filter is needed
   */
  BatchUpdatePredicate predicate(IEntityPropertyInfo propertyInfo);

  List<Object> batchUpdateValues(T value);

  /**
   * Returning false marks the value as a no-op for this property.
   */
  boolean verifyValueIsNotANoop(KeyableBean entity, IEntityPropertyInfo propertyInfo, T value);
}
