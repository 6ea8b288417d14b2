/*
 * Concrete preloader for any mix of distribution items, given either as an iterable of any subtype
 * or as a plain array.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.payment.entity.BaseDistItem;

import java.util.Arrays;

public class BaseDistItemPreloader
  extends BaseDistItemPreloaderBase<BaseDistItem>
{

  public BaseDistItemPreloader(Iterable<? extends BaseDistItem> beans) {
    // The unchecked cast holds an Iterable of a subtype as Iterable<BaseDistItem>. Elements are
    // only read from it, so each element is still a BaseDistItem.
    super((Iterable<BaseDistItem>) beans);
  }

  public BaseDistItemPreloader(BaseDistItem[] beans) {
    this(Arrays.asList(beans));
  }
}
