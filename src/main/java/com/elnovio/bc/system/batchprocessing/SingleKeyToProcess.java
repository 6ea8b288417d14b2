package com.elnovio.bc.system.batchprocessing;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

/**
 * KeysToProcess implementation for when a work item is guaranteed to contain exactly one key.
 * This instance is meant to represent that key.
 * Should be used as if it represents a field from that work item.  Calling setKeys is equivalent to workItem.setFieldValue.
 */
public final class SingleKeyToProcess implements KeysToProcess {
  private final BCWorkItem workItem;
  private final ILinkPropertyInfo workItemProperty;

  /**
   * Creates an Iterator<Iterable<Key>> through wrapping an iteration over non-Iterable Keys.
   */
  public static Iterator<Iterable<Key>> targetFinder(Iterator<Key> targetFinder) {
    // Wraps each key in a one-element list so single-key target finders fit the Iterable<Key>
    // shape used for work items.
    return Iterators.transform(targetFinder, new Function<Key,Iterable<Key>>(){
      public Iterable<Key> apply(Key key) {
        return ImmutableList.of(key);
      }
    });
  }

  /*
   * Creates a function that naturally flows from a target finder, which returns lists of keys, to a sub-target processor that (typically) expects keys.
   */
  public static <T> Function<Iterable<Key>, T> targetToSubTarget(final Function<Key,T> targetToSubTarget) {
    return new Function<Iterable<Key>,T>(){
      public T apply(Iterable<Key> from) {
        // getOnlyElement throws if the list is empty or holds more than one key, so this function
        // suits only single-key work items.
        return targetToSubTarget.apply(Iterables.getOnlyElement(from));
      }
    };
  }
  
  /**
   * Creates a KeysToProcess implementation that that represents a key field on a particular work item.
   */
  public SingleKeyToProcess(BCWorkItem workItem, ILinkPropertyInfo workItemProperty) {
    this.workItem = workItem;
    this.workItemProperty = workItemProperty;
  }

  public ImmutableList<Key> getKeys() {
    // ImmutableList.of rejects null, so this throws NullPointerException when the link field is
    // empty.
    return ImmutableList.of(getKey());
  }

  private Key getKey() {
    return (Key) InternalMethods.asBeanInternal(workItem).getRawFieldValue(workItemProperty);
  }

  public void setKeys(Iterable<Key> keys) {
    // Elements that are not Keys are filtered out first; exactly one Key must remain, or
    // getOnlyElement throws.
    Key key = Iterables.getOnlyElement(Iterables.filter(keys, Key.class));
    workItem.setFieldValue(workItemProperty, key);
  }

  /**
   * Nothing stored changes on success or error; the single key stays on the work item.
   */
  public void onProcessed(Key key) {
    //do nothing
  }

  public void onError(Key processedKey) {
    //do nothing
  }

  public boolean canAccommodateKeyCount(int numberOfKeys) {
    // hard-wired to one key for this implementation only
    return numberOfKeys == 1;
  }
}
