/*
 * Declares the internal contract of suspense items and two Guava predicates for filtering them.
 * HAS_NOT_BEEN_RELEASED checks only the released date. IS_ACTIVE defers to isActive, which also
 * requires the item to be executed and neither reversed nor retired.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.payment.gen.BaseSuspDistItemInternalStubI;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;

@SuppressWarnings("unchecked")
public interface BaseSuspDistItemInternal extends BaseSuspDistItemInternalStubI, BaseSuspDistItem{

  Predicate<BaseSuspDistItem> HAS_NOT_BEEN_RELEASED = new Predicate<BaseSuspDistItem>() {

    public boolean apply(BaseSuspDistItem baseSuspDistItem) {
      return !baseSuspDistItem.isReleased();
    }
  };

  Predicate<BaseSuspDistItem> IS_ACTIVE = new Predicate<BaseSuspDistItem>() {

    public boolean apply(BaseSuspDistItem baseSuspDistItem) {
      return baseSuspDistItem.isActive();
    }
  };

  BaseNonReceivableDistItem addNewModifyingCopyTo(BaseDist baseDist);

}
