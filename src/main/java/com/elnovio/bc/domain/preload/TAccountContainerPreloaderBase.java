/*
 * Adds t-account caching to any container preloader. One or more patterns and a copied set of the
 * preloaded containers are handed to a TAccountLoader, whose cacheTAccounts call does the loading.
 */
package com.elnovio.bc.domain.preload;

import com.google.common.collect.Sets;
import com.elnovio.bc.system.cache.TAccountLoader;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccountContainer;

import java.util.Set;

public abstract class TAccountContainerPreloaderBase<T extends TAccountContainer> extends PreloaderBase<T> {
  protected TAccountContainerPreloaderBase(Iterable<T> beans) {
    super(beans);
  }

  public void loadTAccountsForPattern(TAccountPattern tAccountPattern) {
    // A null pattern does nothing; otherwise the pattern is wrapped in a one-element set and sent
    // down the plural path.
    if (tAccountPattern != null) {
      loadTAccountsForPatterns(Sets.<TAccountPattern>newHashSet(tAccountPattern));
    }
  }

  @SuppressWarnings("UnusedDeclaration") // Public API intended for public use.
  public void loadTAccountsForPatterns(Set<TAccountPattern> tAccountPatterns) {
    TAccountLoader accountLoader = new TAccountLoader(tAccountPatterns, copyContainers());
    accountLoader.cacheTAccounts();
  }

  /**
   * Copying into a hash set means a container that appears twice among the beans reaches the
   * loader only once.
   */
  private Set<TAccountContainer> copyContainers() {
    final Set<TAccountContainer> containers = Sets.newHashSet();
    for (T container : getBeans()) {
      containers.add(container);
    }
    return containers;
  }
}
