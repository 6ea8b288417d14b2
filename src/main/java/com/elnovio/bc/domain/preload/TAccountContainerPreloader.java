/*
 * Concrete container preloader whose constructor casts a wildcard iterable of containers,
 * unchecked, to the exact type the base class expects.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.TAccountContainer;

public class TAccountContainerPreloader extends TAccountContainerPreloaderBase<TAccountContainer> {
  public TAccountContainerPreloader(Iterable<? extends TAccountContainer> beans) {
    super((Iterable<TAccountContainer>) beans);
  }
}
