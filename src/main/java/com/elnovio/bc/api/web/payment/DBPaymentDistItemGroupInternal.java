/*
 * Forwards adding a BaseDistItem to a DBPaymentDistItemGroup through the FriendAccess object that
 * an accessor tied to DBPaymentDistItemGroup supplies, so callers never invoke that operation on
 * the group directly.
 */
package com.elnovio.bc.api.web.payment;

import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.web.payment.DBPaymentDistItemGroup;
import gw.bc.payment.entity.BaseDistItem;

public abstract class DBPaymentDistItemGroupInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(DBPaymentDistItemGroup.class);

  public static void addToDistItems(DBPaymentDistItemGroup context, BaseDistItem itemToAdd) {
    FRIEND_ACCESSOR.access().addToDistItems(context, itemToAdd);
  }

  public interface FriendAccess {
    void addToDistItems(DBPaymentDistItemGroup context, BaseDistItem itemToAdd);
  }
}
