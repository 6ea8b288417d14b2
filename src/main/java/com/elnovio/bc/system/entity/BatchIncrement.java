/*
 * Defines how a monetary property is raised in bulk. In memory it adds to the bean's current
 * value, and in SQL it adds a bound amount to the underlying amount column. Pending increments are
 * summed through combineValues, a zero increment is reported as not worth applying, and no row
 * filter is used. INSTANCE is shared, and the private constructor prevents any other instance.
 */
package com.elnovio.bc.system.entity;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.bundle.BatchUpdateClause;
import com.elnovio.pl.system.bundle.BatchUpdatePredicate;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * A Batch update operation for incrementing monetary amount properties.
 */
public class BatchIncrement implements BatchUpdateOperation<MonetaryAmount> {

  public static final BatchIncrement INSTANCE = new BatchIncrement();

  private BatchIncrement() {
  }

  @Override
  public String name() {
    return "increment";
  }

  @Override
  public boolean verifyValue(KeyableBean entity, IEntityPropertyInfo propertyInfo, MonetaryAmount value) {
    // A null value throws rather than counting as zero. compareTo ignores scale, so an amount of
    // 0.00 compares equal to zero and the method returns false.
    if (value == null) {
      throw new NullPointerException("Cannot increment with a null value");
    }

    // A zero increment is not applied.
    return BigDecimal.ZERO.compareTo(value.getAmount()) != 0;
  }

  @Override
  public void applyToEntity(KeyableBean entity, IEntityPropertyInfo propertyInfo, MonetaryAmount increment) {
    // Reads the stored value, adds the increment and writes the result back; for example, 100.00
    // plus 25.50 gives 125.50. The stored value must be non-null because add is called on it.
    MonetaryAmount value = (MonetaryAmount) entity.getFieldValue(propertyInfo);
    value = value.add(increment);
    entity.setFieldValue(propertyInfo, value);
  }

  @Override
  public boolean allowsMultipleApplys() {
    // Returning true lets the same property be incremented repeatedly, and the pending values are
    // merged through combineValues.
    return true;
  }

  @Override
  public MonetaryAmount combineValues(MonetaryAmount combinedValue, MonetaryAmount newValue) {
    // Sums the pending increments; for example, 10 and then 5 combine to 15.
    return combinedValue.add(newValue);
  }

  @Override
  public BatchUpdateClause updateClause(IEntityPropertyInfo propertyInfo) {
    // The SQL targets the amount sub-property, not the monetary property. The clause "column + ?"
    // makes the database add to the stored value instead of overwriting it, with one placeholder
    // typed by the amount property.
    IEntityPropertyInfo amountProperty = getAmountProperty(propertyInfo);
    return new BatchUpdateClause(
        amountProperty,
        InternalMethods.asIEntityPropInfoInternal(amountProperty).getColumnName() + " + ?",
        new IDataType[]{DataTypes.get(amountProperty)}
    );
  }

  @Override
  public BatchUpdatePredicate predicate(IEntityPropertyInfo propertyInfo) {
    // With no predicate, the increment is not filtered by any row condition.
    return null;
  }

  @Override
  public List<Object> batchUpdateValues(MonetaryAmount value) {
    // Binds only the BigDecimal amount. A null value binds zero, which turns the clause into
    // "column + 0".
    Object updateValue = value != null ? value.getAmount() : BigDecimal.ZERO;
    return ImmutableList.of(updateValue);
  }

  private IEntityPropertyInfo getAmountProperty(IEntityPropertyInfo propertyInfo) {
    // The cast throws ClassCastException for a property that is not a monetary amount. The amount
    // property is then looked up by name on the owner's type.
    String amountPropertyName = InternalMethods.asIMonetaryAmountPropertyInfoInternal((IMonetaryAmountPropertyInfo) propertyInfo).getAmountPropertyName();
    return (IEntityPropertyInfo) propertyInfo.getOwnersType().getTypeInfo().getProperty(amountPropertyName);
  }

  @Override
  public boolean verifyValueIsNotANoop(KeyableBean entity, IEntityPropertyInfo propertyInfo, MonetaryAmount value) {
    // Uses the same test as verifyValue, so a zero increment counts as a no-op and a null value
    // still throws.
    return verifyValue(entity, propertyInfo, value);
  }

}
