/*
 * Reads a keys-per-work-item count from a configuration parameter once, at construction, and falls
 * back to the parameter's default if the value is below one or too large for the queue's work
 * item. It then splits a filtered stream of keys into batches of that size, with filtering done by
 * BCWorkQueue.filterKeys and batching by Guava's Iterators.partition.
 */
package com.elnovio.bc.system.batchprocessing;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.IntegerParameterKey;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

public class ConfigurableKeysPerWorkItem {

  /**
   * Fixed at construction, so later changes to the parameter do not affect this instance.
   */
  private final int _keysPerWorkItem;

  public ConfigurableKeysPerWorkItem(BCWorkQueue<?> workQueue, IntegerParameterKey parameterKey) {
    _keysPerWorkItem = verifiedKeysPerWorkItem(workQueue, parameterKey);
  }

  public int getKeysPerWorkItem() {
    return _keysPerWorkItem;
  }

  public Iterator<? extends Iterable<Key>> filterAndPartitionKeys(Iterator<Key> keys, Function<ImmutableSet<Key>, Set<Key>> filter) {
    Iterator<Key> filteredKeys = BCWorkQueue.filterKeys(keys, filter);
    // Batches are built lazily and the last one may be short: with 250 filtered keys and a count
    // of 100, this yields batches of 100, 100 and 50.
    return Iterators.partition(filteredKeys, _keysPerWorkItem);
  }

  // Falls back to the parameter's default when the configured value is below one or does not fit in a work item.
  private int verifiedKeysPerWorkItem(BCWorkQueue<?> workQueue, IntegerParameterKey parameterKey) {
    int keysPerWorkItem = parameterKey.getValue();
    int defaultKeysPerWorkItem = parameterKey.getDefault();
    // Zero and negative values are caught here, so the capacity check below only sees positive
    // counts.
    if (keysPerWorkItem < 1) {
      PLLoggerCategory.WORK_QUEUE.error(
          String.format("%s configuration parameter must be at least one. Ignoring parameter and using default value (%d)",
              parameterKey.getName(), defaultKeysPerWorkItem));
      return defaultKeysPerWorkItem;
    }
    if (!workQueue.workItemCanAccommodateKeyCount(keysPerWorkItem)) {
      PLLoggerCategory.WORK_QUEUE.error(
          String.format("%s configuration parameter is too large (%d); cannot fit that number of keys in a %s. Ignoring parameter and using default value (%d)",
              parameterKey.getName(), keysPerWorkItem, workQueue.getWorkItemType().getRelativeName(), defaultKeysPerWorkItem));
      return defaultKeysPerWorkItem;
    }
    return keysPerWorkItem;
  }
}
