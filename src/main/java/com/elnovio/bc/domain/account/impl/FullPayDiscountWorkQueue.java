/*
 * Finds policy periods that are eligible for a full-pay discount, have not yet been evaluated, and
 * whose FullPayDiscountUntil time has passed. It then hands their keys, grouped into work items,
 * to a distributed worker. findTargets builds the query and streams the matching keys
 * asynchronously. Each batch of keys goes through the overridable filter hook and is then
 * partitioned by a configurable count per work item. targetProcessor supplies the worker that runs
 * each item.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.batchprocessing.ConfigurableKeysPerWorkItem;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.system.BCConfigParameters;
import gw.bc.account.entity.FullPayDscWorkItem;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

public class FullPayDiscountWorkQueue extends BCWorkQueue<FullPayDscWorkItem> {

  /**
   * Adapter that lets the key partitioner call filterPolicyPeriodKeys, so a subclass override
   * takes effect on every batch of keys.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterPolicyPeriodKeys(keys);
    }
  };

  /**
   * Holds the number of policy periods per work item, read through the
   * FullPayDiscountPolicyPeriodsPerWorkItem config parameter.
   */
  private final ConfigurableKeysPerWorkItem _keysPerWorkItem;

  public FullPayDiscountWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_FULLPAYDISCOUNT.get(), FullPayDscWorkItem.TYPE.get(), true);
    _keysPerWorkItem = new ConfigurableKeysPerWorkItem(this, BCConfigParameters.FullPayDiscountPolicyPeriodsPerWorkItem);
  }

  @Deprecated
  protected FullPayDiscountWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    // Constructor for customized queue types; the two validate calls check the given queue type
    // and work item type against the full-pay discount ones.
    super(queueType, workItemType, true);
    validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_FULLPAYDISCOUNT.get());
    validateCustomizedWorkItemSubtype(workItemType, FullPayDscWorkItem.TYPE);
    _keysPerWorkItem = new ConfigurableKeysPerWorkItem(this, BCConfigParameters.FullPayDiscountPolicyPeriodsPerWorkItem);
  }

  @Override
  protected Iterator<? extends Iterable<Key>> findTargets() {
    Query<PolicyPeriod> query = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
    query.compare(PolicyPeriod.ELIGIBLEFORFULLPAYDISCOUNT_PROP.get(), Relop.Equals, Boolean.TRUE);
    query.compare(PolicyPeriod.FULLPAYDISCOUNTEVALUATED_PROP.get(), Relop.Equals, Boolean.FALSE);
    // A strict LessThan against the current time, so a period whose FullPayDiscountUntil equals
    // now is not picked up until a later run.
    query.compare(PolicyPeriod.FULLPAYDISCOUNTUNTIL_PROP.get(), Relop.LessThan, DateTimeUtil.getNow());
    return _keysPerWorkItem.filterAndPartitionKeys(BCQueries.asynchronousKeyIterator(query), _filter);
  }

  @Override
  protected TargetProcessor<KeysToProcess> targetProcessor() {
    return new FullPayDiscountDistributedWorker();
  }

  /**
   * Note: Do not override this method unless you have an extraordinary reason.
   */
  @Deprecated
  protected Set<Key> filterPolicyPeriodKeys(final ImmutableSet<Key> unfilteredPolicyPeriodKeys) {
    // The default passes every key through unchanged; an override may drop keys from each batch
    // before it is partitioned into work items.
    return unfilteredPolicyPeriodKeys;
  }
}
