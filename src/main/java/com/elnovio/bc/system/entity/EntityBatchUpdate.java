package com.elnovio.bc.system.entity;

import com.google.common.base.Function;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.pl.system.bundle.BatchBulkUpdate;
import com.elnovio.pl.system.bundle.BatchUpdateClause;
import com.elnovio.pl.system.bundle.BatchUpdatePredicate;
import com.elnovio.pl.system.bundle.BatchUpdateRow;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.transaction.BundleTransactionCallback;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is an assistant for the {@link com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy proxy} object for a bean.
 * Any batch update property *must* notify this object before setting a value.
 * Values applied to an unchanged, existing bean are saved and written with a batch update when the bundle commits.
 * <p/>
 * <p/>
 * Typical use:
 * <pre>
 * public class FooBean {
 *   private EntityBatchUpdate _batchUpdate =
 *       EntityBatchUpdate.builder()
 *           .withProperty(Foo.COUNT_PROPERTY, BatchUpdateOperations.increment())
 *           .create(this)
 *
 *   public void setCount(int value) {
 *     _batchUpdate.verifyNotUpdated(Foo.COUNT_PROPERTY);
 *     setFieldValue(Foo.COUNT_PROPERTY, value);
 *   }
 *
 *   public int getCount() {
 *     return getFieldValue(Foo.COUNT_PROPERTY)
 *         + _batchUpdate.combinedPendingValuesFor(Foo.COUNT_PROPERTY);
 *   }
 *
 *   <b>These methods are needed in the proxy object</b>
 *   public void apply(IEntityPropertyInfo propertyInfo, Object value) {
 *     _batchUpdate.apply(propertyInfo, value);
 *   }
 * }
 * </pre>
 */
public class EntityBatchUpdate {
  /**
   * Order properties by name for consistency
   */
  private static final Ordering<IEntityPropertyInfo> ORDER_PROPERTIES_BY_NAME =
      Ordering.natural().onResultOf(new Function<IEntityPropertyInfo, String>() {
        @Override
        public String apply(IEntityPropertyInfo input) {
          return input.getName();
        }
      });

  private final KeyableBean _bean;
  private final Map<IEntityPropertyInfo, BatchUpdateOperation<Object>> _operationsByProperty;
  private final Map<IEntityPropertyInfo, Map<EntityBundleVersion, Object>> _pendingUpdateValues = Maps.newHashMap();
  private EntityBundleVersion _versionAtWhichAppliedUpdates = null;

  /**
   * Create a new builder for an {@code EntityBatchUpdate} object.
   * Typical pattern for creating an instance:
   * <pre><code>
   * EntityBatchUpdate.builder()
   *          .withProperty(FooBean.MY_PROPERTY, BatchUpdateOperations.increment())
   *          .create(this);
   * </code></pre>
   *
   * @return the builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for an {@code EntityBatchUpdate}
   */
  public static class Builder {
    private final Map<IEntityPropertyInfo, BatchUpdateOperation<Object>> _operationsByProperty = Maps.newHashMap();

    private Builder() {
    }

    /**
     * Add a new property that will be batch updated.
     *
     * @param propertyInfo the meta data for the property
     * @param operation    the operation on the property
     * @return this builder
     */
    public Builder withProperty(IEntityPropertyInfo propertyInfo, BatchUpdateOperation<?> operation) {
      @SuppressWarnings("unchecked")
      BatchUpdateOperation<Object> updateBatchUpdateOperation = (BatchUpdateOperation) operation;
      // Registering the same property again replaces its earlier operation.
      _operationsByProperty.put(propertyInfo, updateBatchUpdateOperation);
      return this;
    }

    /**
     * Create an instance
     *
     * @param bean the bean containing batch update properties
     * @return the new batch update object
     */
    public EntityBatchUpdate create(KeyableBean bean) {
      return new EntityBatchUpdate(bean, _operationsByProperty);
    }
  }

  private EntityBatchUpdate(KeyableBean bean, Map<IEntityPropertyInfo, BatchUpdateOperation<Object>> operationsByProperty) {
    _bean = bean;
    // Sorting by name fixes one order for updateClauses, predicates and
    // batchUpdateParameterValues. Parameter values must line up with their clauses. The copy also
    // keeps later builder calls from affecting this instance. ImmutableSortedMap.copyOf rejects
    // two properties whose names compare equal.
    _operationsByProperty = ImmutableSortedMap.copyOf(operationsByProperty, ORDER_PROPERTIES_BY_NAME);
  }

  /**
   * Apply an update operation on the property indicated by {@code propertyInfo}
   *
   * @param propertyInfo the meta data for the property
   * @param value        the value to be combined into the property from by the update operation
   */
  public void apply(IEntityPropertyInfo propertyInfo, Object value) {
    BatchUpdateOperation<Object> operation = getOperation(propertyInfo);
    // Values the operation rejects are dropped silently.
    if (!operation.verifyValue(_bean, propertyInfo, value)) {
      return;
    }

    // A new bean, or one with other local changes, is written by its normal insert or update, so
    // the value goes straight onto the entity. Only an otherwise unchanged existing bean defers to
    // a batch update.
    if (_bean.isNew() || beanProxy().isAnyLocalFieldChanged()) {
      operation.applyToEntity(_bean, propertyInfo, value);
    } else {
      saveValuesForBatchUpdate(propertyInfo, value);
    }
  }

  /**
   * Cleans up any changes made within a rolledback bundle
   */
  public void rollbackCleanup() {
    // Only values saved under the rolled-back bundle version are removed. Values from earlier
    // versions stay pending.
    EntityBundleVersion bundleVersion = bundle().getVersion();
    for (IEntityPropertyInfo propertyInfo : _operationsByProperty.keySet()) {
      Map<EntityBundleVersion, Object> savedValues = _pendingUpdateValues.get(propertyInfo);
      if (savedValues != null) {
        savedValues.remove(bundleVersion);
      }
    }
    // The applied marker is cleared only if it was set in the version being rolled back.
    if (bundleVersion.equals(_versionAtWhichAppliedUpdates)) {
      _versionAtWhichAppliedUpdates = null;
    }
  }

  /**
   * Verify that the property indicated by {@code propertyInfo} has not already been batch updated.  Call this method from the set method for
   * {@code propertyInfo} based on the design pattern described in the class javadoc.
   *
   * @param propertyInfo the meta data for the property
   */
  public void verifyNotUpdated(IEntityPropertyInfo propertyInfo) {
    Map<EntityBundleVersion, Object> pendingUpdates = _pendingUpdateValues.get(propertyInfo);
    // A pending value from any bundle version blocks an explicit set. An empty map left behind by
    // a rollback does not.
    if (pendingUpdates != null && !pendingUpdates.isEmpty()) {
      throw new IllegalStateException(String.format("Cannot explicitly set %s if it has already been updated", propertyInfo.getName()));
    }
  }

  /**
   * Fetch the value for batch update property indicated by {@code propertyInfo}.  This value has not yet been committed, but will be as part
   * of the of bean's transaction.
   *
   * @param propertyInfo the meta data for the property
   * @return the batch update value
   */
  public Object combinedPendingValuesFor(IEntityPropertyInfo propertyInfo) {
    BatchUpdateOperation<Object> operation = getOperation(propertyInfo);
    // Returns null when nothing is pending. Values from different versions combine in hash-map
    // order, so combineValues should not depend on order. With a summing combine, pending 2 and 3
    // give 5 either way.
    Object combined = null;
    Map<EntityBundleVersion, Object> pendingValues = _pendingUpdateValues.get(propertyInfo);
    if (pendingValues != null) {
      for (Object value : pendingValues.values()) {
        if (combined != null) {
          combined = operation.combineValues(combined, value);
        } else {
          combined = value;
        }
      }
    }
    return combined;
  }

  private BatchUpdateOperation<Object> getOperation(IEntityPropertyInfo propertyInfo) {
    BatchUpdateOperation<Object> update = _operationsByProperty.get(propertyInfo);
    // Only properties registered through the builder are accepted.
    if (update == null) {
      throw new IllegalArgumentException(String.format("%s is not a batch update property", propertyInfo.getName()));
    }
    return update;
  }

  private void saveValuesForBatchUpdate(IEntityPropertyInfo propertyInfo, Object value) {
    // save the value to be batch updated
    Map<EntityBundleVersion, Object> savedValues = getPendingValueMapForProperty(propertyInfo);
    BatchUpdateOperation<Object> operation = getOperation(propertyInfo);
    // An operation without multiple applies gets one saved value per property. A second apply
    // throws, even under a later bundle version, until a rollback or commit empties the map.
    if (!savedValues.isEmpty() && !operation.allowsMultipleApplys()) {
      throw new IllegalStateException(String.format("Cannot apply %s multiple times within a bundle commit", operation.name()));
    }
    EntityBundleVersion version = bundle().getVersion();
    Object currentSavedValues = savedValues.get(version);
    // A second value in the same version is merged into the saved one. With a summing combine,
    // saving 2 and then 3 stores 5.
    if (currentSavedValues != null) {
      savedValues.put(version, operation.combineValues(currentSavedValues, value));
    } else {
      // Repeat calls are harmless: getOrCreate reuses this bundle's callback for the entity type,
      // and the callback keeps a set.
      savedValues.put(version, value);
      // IMPORTANT: only notify bundles once!
      EntityBatchUpdateCallback.getOrCreate(this, bundle());
    }
  }

  private Map<EntityBundleVersion, Object> getPendingValueMapForProperty(IEntityPropertyInfo propertyInfo) {
    Map<EntityBundleVersion, Object> savedValues = _pendingUpdateValues.get(propertyInfo);
    if (savedValues == null) {
      savedValues = Maps.newHashMap();
      _pendingUpdateValues.put(propertyInfo, savedValues);
    }
    return savedValues;
  }

  /**
   * Runs after IDs are set. If the bean picked up other changes after values were deferred, the
   * saved values are put onto the entity so the normal update writes them. The row supplier then
   * skips this bean. The version marker keeps a second pass from applying them twice.
   */
  @SuppressWarnings("unchecked")
  private void applyAllPendingUpdatesIfOtherPropertiesChanged() {
    // if other fields of the bean changed and the saved updates have not been applied yet,
    if (beanProxy().isAnyLocalFieldChanged() && !alreadyAppliedUpdates()) {
      //  apply all of the saved updates
      for (Map.Entry<IEntityPropertyInfo, BatchUpdateOperation<Object>> entry : _operationsByProperty.entrySet()) {
        IEntityPropertyInfo propertyInfo = entry.getKey();
        BatchUpdateOperation<Object> operation = entry.getValue();
        Object pendingValue = combinedPendingValuesFor(propertyInfo);
        if (pendingValue != null) {
          operation.applyToEntity(_bean, propertyInfo, pendingValue);
        }
      }
    }
    // mark that the updates have been applied
    _versionAtWhichAppliedUpdates = bundle().getVersion();
  }

  private List<? extends BatchUpdateClause> updateClauses() {
    List<BatchUpdateClause> clauses = Lists.newArrayList();
    for (Map.Entry<IEntityPropertyInfo, BatchUpdateOperation<Object>> entry : _operationsByProperty.entrySet()) {
      IEntityPropertyInfo propertyInfo = entry.getKey();
      BatchUpdateOperation<Object> operation = entry.getValue();
      clauses.add(operation.updateClause(propertyInfo));
    }
    return clauses;
  }

  private List<? extends BatchUpdatePredicate> predicates() {
    List<BatchUpdatePredicate> predicates = Lists.newArrayList();
    for (Map.Entry<IEntityPropertyInfo, BatchUpdateOperation<Object>> entry : _operationsByProperty.entrySet()) {
      IEntityPropertyInfo propertyInfo = entry.getKey();
      BatchUpdateOperation<Object> operation = entry.getValue();
      // A null predicate adds no condition for that property.
      BatchUpdatePredicate predicate = operation.predicate(propertyInfo);
      if (predicate != null) {
        predicates.add(predicate);
      }
    }

    // Retired rows are excluded with a fixed condition that takes no parameters.
    if (_bean.getIntrinsicType().isRetireable()) {
      predicates.add(new BatchUpdatePredicate(Retireable.RETIRED_DYNPROP.getColumnName() + " = 0", new IDataType[0]));
    }
    return predicates;
  }

  private boolean hasUpdates() {
    for (Map<EntityBundleVersion, Object> updateMap : _pendingUpdateValues.values()) {
      if (!updateMap.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  private boolean allUpdatesAreNoop() {
    for (Map.Entry<IEntityPropertyInfo, BatchUpdateOperation<Object>> entry : _operationsByProperty.entrySet()) {
      IEntityPropertyInfo propertyInfo = entry.getKey();
      BatchUpdateOperation<Object> operation = entry.getValue();
      Object pendingValue = combinedPendingValuesFor(propertyInfo);
      // The bean's row is skipped when every property has either no pending value or one the
      // operation considers a noop.
      if (pendingValue != null && operation.verifyValueIsNotANoop(_bean, propertyInfo, pendingValue)) {
        return false;
      }
    }
    return true;
  }

  private BatchUpdateRow createBatchUpdateRow() {
    return new BatchUpdateRow(_bean.getID(), batchUpdateParameterValues());
  }

  private List<Object> batchUpdateParameterValues() {
    List<Object> allValues = Lists.newArrayList();
    for (Map.Entry<IEntityPropertyInfo, BatchUpdateOperation<Object>> entry : _operationsByProperty.entrySet()) {
      IEntityPropertyInfo propertyInfo = entry.getKey();
      BatchUpdateOperation<Object> operation = entry.getValue();
      Object pendingValue = combinedPendingValuesFor(propertyInfo);
      // batchUpdateValues is called even when the pending value is null, so each operation must
      // supply parameters for its clause. Their positions follow the sorted property order.
      allValues.addAll(operation.batchUpdateValues(pendingValue));
    }
    return allValues;
  }

  /**
   * After a successful commit, pending values from all versions are discarded.
   */
  private void clear() {
    _pendingUpdateValues.clear();
    _versionAtWhichAppliedUpdates = null;
  }

  private boolean alreadyAppliedUpdates() {
    return _versionAtWhichAppliedUpdates != null;
  }

  private AbstractKeyableBeanProxy beanProxy() {
    return (AbstractKeyableBeanProxy) _bean;
  }

  private EntityBundleImpl bundle() {
    return (EntityBundleImpl) _bean.getBundle();
  }

  private static class EntityBatchUpdateCallback extends AbstractBundleTransactionCallback {
    private final IEntityType _entityType;
    private final Set<EntityBatchUpdate> _batchUpdates = Sets.newHashSet();

    /**
     * One callback per entity type per bundle. Every bean of that type shares one bulk update.
     */
    public static EntityBatchUpdateCallback getOrCreate(EntityBatchUpdate batchUpdate, EntityBundleImpl bundle) {
      for (BundleTransactionCallback callback : bundle.getBundleTransactionCallbacks()) {
        if (callback instanceof EntityBatchUpdateCallback) {
          EntityBatchUpdateCallback batchWriteCallback = (EntityBatchUpdateCallback) callback;
          IEntityType type = batchWriteCallback.getEntityType();
          if (type.equals(batchUpdate._bean.getIntrinsicType())) {
            batchWriteCallback.addUpdate(batchUpdate);
            return batchWriteCallback;
          }
        }
      }
      EntityBatchUpdateCallback newCallback = new EntityBatchUpdateCallback(batchUpdate, bundle);
      bundle.addBundleTransactionCallback(newCallback);
      return newCallback;
    }

    private EntityBatchUpdateCallback(EntityBatchUpdate batchUpdate, EntityBundleImpl bundle) {
      _entityType = batchUpdate._bean.getIntrinsicType();
      _batchUpdates.add(batchUpdate);
      // The clauses and predicates come from the first registered bean. Every bean of the type
      // must therefore use the same operations, or their row parameters will not match.
      bundle.addBulkWrite(new BatchBulkUpdate(_entityType, rowSupplier(), batchUpdate.updateClauses(), batchUpdate.predicates()));
    }

    /**
     * Rows are computed each time get is called, from the beans registered at that moment.
     */
    private Supplier<List<BatchUpdateRow>> rowSupplier() {
      return new Supplier<List<BatchUpdateRow>>() {
        @Override
        public List<BatchUpdateRow> get() {
          List<BatchUpdateRow> rows = Lists.newArrayList();
          for (EntityBatchUpdate update : _batchUpdates) {
            // A bean with local changes is skipped. Its values were already applied to the entity
            // in afterSetIds and go out with its ordinary update.
            if (!update.beanProxy().isAnyLocalFieldChanged() && update.hasUpdates() && !update.allUpdatesAreNoop()) {
              rows.add(update.createBatchUpdateRow());
            }
          }
          return rows;

        }
      };
    }

    public IEntityType getEntityType() {
      return _entityType;
    }

    public void addUpdate(EntityBatchUpdate change) {
      _batchUpdates.add(change);
    }

    @Override
    public void afterSetIds(Bundle bundle) {
      for (EntityBatchUpdate update : _batchUpdates) {
        update.applyAllPendingUpdatesIfOtherPropertiesChanged();
      }
    }

    @Override
    public void afterCommit(Bundle bundle, boolean didCommit) {
      // When the commit fails, each EntityBatchUpdate keeps its pending values and only this
      // callback's bean set is emptied.
      if (didCommit) {
        for (EntityBatchUpdate update : _batchUpdates) {
          update.clear();
        }
      }
      _batchUpdates.clear();
    }
  }
}
