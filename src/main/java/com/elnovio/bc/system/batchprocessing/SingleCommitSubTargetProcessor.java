package com.elnovio.bc.system.batchprocessing;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

/**
 * Sub-targets are handled by the sub-target processor within a single bundle, with a single commit. On failure, the sub-targets are then handled individually.
 */
public final class SingleCommitSubTargetProcessor<T extends KeyableBean> implements TargetProcessor<KeysToProcess> {

  private static final PreloadIds DEFAULT_PRELOAD_IDS = new PreloadIds() {
    public void preloadIds(Bundle bundle, List<Key> ids) {
      // Loads all the keys into the bundle in one call, before the per-key loadBean calls in
      // process().
      InternalMethods.asBundleInternal(bundle).loadBeans(ids);
    }
  };

  private final TargetProcessor<T> _subTargetProcessor;

  /**
   * Force eager loading of ids if load by ids is thought to be not as fast.
   */
  private final PreloadIds _preloadIds;
  
  /**
   * Uses a single bundle for the commit, and only replays on failure.
   */
  public static <T  extends KeyableBean> SingleCommitSubTargetProcessor <T> forBeans(TargetProcessor<T> subTargetProcessor) {
    return forBeansWithPreload(subTargetProcessor, DEFAULT_PRELOAD_IDS);
  }

  public static <T  extends KeyableBean> SingleCommitSubTargetProcessor <T> forBeansWithPreload(TargetProcessor<T> subTargetProcessor, PreloadIds preloadIds) {
    return new SingleCommitSubTargetProcessor <T> (subTargetProcessor, preloadIds);
  }

  private SingleCommitSubTargetProcessor(TargetProcessor<T> subTargetProcessor, PreloadIds preloadIds) {
    _subTargetProcessor = subTargetProcessor;
    _preloadIds = preloadIds;
  }

  /**
   * Process all of the sub-targets within one bundle; on any failure, process them one by one instead.
   */
  public void process(KeysToProcess keysToProcess) {
    // All sub-targets share one bundle and one commit, so either all are committed or none are.
    // Any exception from loading, processing or the commit drops this bundle and replays every key
    // separately.
    try {
      Bundle bundle = BCWorkQueueBundles.create();
      ImmutableList<Key> idList = keysToProcess.getKeys();      
      _preloadIds.preloadIds(bundle, idList);
      for (Key id : idList) {
        T bean = (T) bundle.loadBean(id);
        _subTargetProcessor.process(bean);
      }
      bundle.commit();
      // Keys are marked processed only after the commit succeeds.
      processingComplete(keysToProcess);
    }
    catch (Exception e) {
      processingFailed(keysToProcess);
    }
  }

  private void processingComplete(KeysToProcess keysToProcess) {
    // getKeys() returns an immutable snapshot, so onProcessed() changing the stored keys does not
    // disturb this loop.
    for(Key key: keysToProcess.getKeys()) {
      keysToProcess.onProcessed(key);
    }
  }

  private void processingFailed(KeysToProcess keysToProcess) {
    // The replay reports each key as processed or failed on its own, each in its own bundle.
    SubTargetProcessor.forEditableKeyableBeans(_subTargetProcessor).process(keysToProcess);
  }
  
  /**
   * Forces eager loading of entities for processing.
   */
  public interface PreloadIds {
     void preloadIds(Bundle bundle, List<Key> ids);
  }

}
