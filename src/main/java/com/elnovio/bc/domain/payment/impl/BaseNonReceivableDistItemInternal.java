/*
 * Declares the internal contract of non-receivable distribution items, along with shared Guava
 * predicates and functions for filtering and casting collections of them. The predicates test an
 * item's runtime type or its reversal state. The functions cast an item to a subtype, so each is
 * meant to follow the predicate for the same type.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.elnovio.bc.domain.payment.gen.BaseNonReceivableDistItemInternalStubI;

import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;

@SuppressWarnings("unchecked")
public interface BaseNonReceivableDistItemInternal extends BaseNonReceivableDistItemInternalStubI, BaseNonReceivableDistItem {

  Predicate<BaseNonReceivableDistItem> IS_SUSPENSEITEM = new Predicate<BaseNonReceivableDistItem>() {
    public boolean apply(BaseNonReceivableDistItem baseNonReceivableDistItem) {
      return baseNonReceivableDistItem instanceof BaseSuspDistItem;
    }
  };

  Predicate<BaseNonReceivableDistItem> IS_COLLATERAL_ITEM = new Predicate<BaseNonReceivableDistItem>() {
    public boolean apply(BaseNonReceivableDistItem baseNonReceivableDistItem) {
      return baseNonReceivableDistItem instanceof CollateralPaymentItem;
    }
  };

  /**
   * Unlike isActive, this also passes items that are unexecuted or retired.
   */
  Predicate<BaseNonReceivableDistItem> IS_NOT_REVERSED = new Predicate<BaseNonReceivableDistItem>() {
    public boolean apply(BaseNonReceivableDistItem baseNonReceivableDistItem) {
      return !baseNonReceivableDistItem.isReversed();
    }
  };

  /**
   * The cast throws ClassCastException for any item that is not a suspense item, so filter with
   * IS_SUSPENSEITEM first.
   */
  Function<BaseNonReceivableDistItem, BaseSuspDistItem> TO_SUSPENSEITEM = new Function<BaseNonReceivableDistItem, BaseSuspDistItem>() {
    public BaseSuspDistItem apply(BaseNonReceivableDistItem item) {
      return (BaseSuspDistItem) item;
    }
  };

  /**
   * Same pairing rule as TO_SUSPENSEITEM, here with IS_COLLATERAL_ITEM.
   */
  Function<BaseNonReceivableDistItem, CollateralPaymentItem> TO_COLLATRAL_ITEM = new Function<BaseNonReceivableDistItem, CollateralPaymentItem>() {
    public CollateralPaymentItem apply(BaseNonReceivableDistItem item) {
      return (CollateralPaymentItem) item;
    }
  };

  void sync(BaseNonReceivableDistItem otherNonReceivableDistItem);

  void execute();

  void reverse();
}
