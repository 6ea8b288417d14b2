package com.elnovio.bc.system.batchprocessing;

import com.google.common.collect.ImmutableList;

import gw.pl.persistence.core.Key;

/**
 * Represents the keys to process for a work item.
 * There is a direct relationship between a work item and an instance of KeysToProcess.
 * Different work items may actually have different implementations of this interface, although they should all be of the same type.
 * Most work items will have a single key.  Others will have multiple keys.  And others will not even have keys.
 *
 * A process handling this work item's key(s) should manipulate the work item via this interface.
 * Invoke getKeys() to get one or more keys for a particular type of entity, as required.
 * Invoke onProcessed() after processing the entity for a given key.
 * Invoke onError() if an unexpected error occurs during the processing of a given key.
 *
 * For work items that have keys, there should be a one-to-one correspondence between the number of BCWorkItem column properties and the number of keys in KeysToProcess.
   For example, a work item with three different types of keys will generally have three separate BCWorkItem column properties.
 * One exception to this is work items intended only for manual use (fired off from the Retrieve Work pages).
   These work items may not support KeysToProcess, or may even allow each work item to reference an entire query.
 */
public interface KeysToProcess {

  /**
   * For work items that can reference entities (Accounts, Policies, etc.), this returns a list of those entities.
   * All entities must be of the same type, and belong to the subclass BCWorkItem.getEntityType.
   * If there are no keys of a given type, or if this type of work item does not reference entities, an empty list is returned.
   */
  ImmutableList<Key> getKeys();

  /**
   * Sets the keys to be the specified keys.  All keys must be of the type BCWorkItem.getEntityType.
   * Some work items can only handle one key; others can handle many.
   * Processors should take care to only let callers set a number of keys that will fit on a particular work item.
   */
  void setKeys(Iterable<Key> keys);

  /**
   * Indicates that a given key has been processed.
   * Processing of child objects that require this key is complete, and we will no longer want to start a new task for this key.
   */
  void onProcessed(Key key);

  /**
   * Indicates that an error occurred when processing a given key.
   * This is only a hint and can be ignored by implementations.
   */
  void onError(Key key);

  /**
   * Returns true if this type of work item can handle this many keys, false if not.
   * Some implementations may only support an exact number of keys, e.g., exactly 1 key.
   */
  boolean canAccommodateKeyCount(int numberOfKeys);
}
