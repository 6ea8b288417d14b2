package com.elnovio.bc.system.batchprocessing;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.List;

/**
 * Generic sub-target processor.
 */
public final class SubTargetProcessor<T> implements TargetProcessor<KeysToProcess> {
  /**
   * Passes the target keys straight through as the sub-targets.
   */
  private final static Function<Iterable<Key>, Iterator<Key>> IDENTITY = new Function<Iterable<Key>, Iterator<Key>>(){
    public Iterator<Key> apply(Iterable<Key> from) {
      return from.iterator();
    }
  };

  /**
   * Raw type, so the one shared instance can be returned from idsToBeans() as a function for any
   * T. All keys are loaded in a single call.
   */
  private static final Function IDS_TO_BEANS_FUNCTION = new Function<Iterable<Key>, Iterator<? extends KeyableBean>>() {
    public Iterator<? extends KeyableBean> apply(Iterable<Key> input) {
      List<Key> idList = Lists.newArrayList(input);
      List<? extends KeyableBean> beanList = PLDependencies.getCommonDependencies().getEntitySource().loadBeans(idList);
      return beanList.iterator();
    }
  };

  private final TargetProcessor<T> subTargetProcessor;
  private final Function<Iterable<Key>, Iterator<T>> targetToSubTargets;
  private final SubTargetType subTargetType;

  /**
   * Uses the given function to convert a list of IDs into a list of bundle-backed entities for processing.
   */
  public static <T extends KeyableBean> SubTargetProcessor<T> forKeyableBeans(TargetProcessor<T> subTargetProcessor, Function<Iterable<Key>, Iterator<T>> targetToSubTargets) {
    return new SubTargetProcessor<T>(subTargetProcessor, targetToSubTargets, SubTargetType.KeyableBean);
  }

  /**
   * Loads the entities in bulk through the entity source as read-only entities, which must be copied into a bundle on modification.
   * Should not be used if there is a large enough number of targets of sub-targets that it is a problem to load the entities in bulk.
   */
  public static <T extends KeyableBean> SubTargetProcessor<T> forKeyableBeans(TargetProcessor<T> subTargetProcessor) {
    return new SubTargetProcessor<T>(subTargetProcessor, idsToBeans(), SubTargetType.KeyableBean);
  }

  /**
   * Editable entities that will be added to a bundle one-by-one.
   */
  public static <T extends KeyableBean> SubTargetProcessor<T> forEditableKeyableBeans(TargetProcessor<T> subTargetProcessor) {
    // Wraps the processor with BundleTargetProcessors.forBean and then uses the bulk-loading
    // idsToBeans() conversion.
    return forKeyableBeans(BundleTargetProcessors.forBean(subTargetProcessor));
  }

  /**
   * Uses the given function to convert the target keys into the keys to process.
   */
  public static SubTargetProcessor<Key> forKeys(TargetProcessor<Key> subTargetProcessor, Function<Iterable<Key>, Iterator<Key>> targetToSubTargets) {
    return new SubTargetProcessor<Key>(subTargetProcessor, targetToSubTargets, SubTargetType.Key);
  }

  public static SubTargetProcessor<Key> forKeys(TargetProcessor<Key> subTargetProcessor) {
    return new SubTargetProcessor<Key>(subTargetProcessor, IDENTITY, SubTargetType.Key);
  }

  private SubTargetProcessor(TargetProcessor<T> subTargetProcessor, Function<Iterable<Key>, Iterator<T>> targetToSubTargets, SubTargetType subTargetType) {
    this.subTargetProcessor = subTargetProcessor;
    this.targetToSubTargets = targetToSubTargets;
    this.subTargetType = subTargetType;
  }

  /**
   * Processes each sub-target in turn, reporting each key as processed or failed.
   */
  public void process(KeysToProcess keysToProcess) {
    ImmutableList<Key> target = keysToProcess.getKeys();
    Iterator<T> subTargets = targetToSubTargets.apply(target);
    while(subTargets.hasNext()) {
      T subTarget = subTargets.next();
      // success is set only after onProcessed(), so an exception from process() or onProcessed()
      // reports onError for that sub-target. The exception still propagates and stops the
      // remaining sub-targets.
      boolean success = false;
      try {
        subTargetProcessor.process(subTarget);
        Key processedKey = subTargetType.getID(subTarget);
        keysToProcess.onProcessed(processedKey);
        success = true;
      } finally {
        if (!success) {
          // subTarget is always assigned here, because next() is called outside the try.
          Key processedKey = subTargetType.getID(subTarget);
          keysToProcess.onError(processedKey);
        }
      }
    }
  }

  /**
   * Gives the key reported to onProcessed() and onError(): a Key is its own ID, and a bean reports
   * getID().
   */
  private enum SubTargetType {
    Key {
      protected Key getID(Object subTarget) {
        return (Key) subTarget;
      }
    },
    KeyableBean {
      protected Key getID(Object subTarget) {
        return ((KeyableBean) subTarget).getID();
      }
    };

    protected abstract Key getID(Object subTarget);
  }
  
  /**
   * Unchecked: the single shared function is handed out for every T.
   */
  private static <T extends KeyableBean> Function<Iterable<Key>, Iterator<T>> idsToBeans() {
    return IDS_TO_BEANS_FUNCTION;
  }

}
