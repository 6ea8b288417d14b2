package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.TAccount;
import gw.entity.IArrayPropertyInfo;

/**
 * Preloader class for t-accounts. Similar to a Loader class, but operating on an Iterable of containers and moving in both directions
 * across links and arrays to gather data in a more efficient manner.
 */
public class TAccountPreloader extends PreloaderBase<TAccount> {
  public TAccountPreloader(Iterable<TAccount> beans) {
    super(beans);
  }

  /**
   * Loads the line items of every t-account here through the array property in one pass, and
   * returns a preloader over them.
   */
  public LineItemPreloader loadLineItems() {
    return new LineItemPreloader(loadArray((IArrayPropertyInfo) TAccount.LINEITEMS_PROP.get()));
  }
}
