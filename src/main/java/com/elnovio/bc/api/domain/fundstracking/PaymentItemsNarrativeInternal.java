/*
 * Gives internal code access to a PaymentItemsNarrative without widening its public API. A
 * narrative is obtained per Bundle. Work then runs under a group reason through doWithReason, and
 * payment items are reported to the narrative as executed or reversed. Each static method forwards
 * unchanged to the FriendAccess object that the accessor for the narrative class returns, so the
 * behaviour lives there.
 */
package com.elnovio.bc.api.domain.fundstracking;

import com.elnovio.bc.domain.fundstracking.impl.GroupablePaymentItem;
import com.elnovio.bc.util.Callable;
import com.elnovio.pl.system.internal.FriendAccessor;

import gw.api.domain.fundstracking.PaymentItemsNarrative;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.pl.persistence.core.Bundle;

public class PaymentItemsNarrativeInternal {

  public static final FriendAccessor<FriendAccess> FRIEND_ACCESSOR = new FriendAccessor<FriendAccess>(PaymentItemsNarrative.class);

  public static PaymentItemsNarrative narrativeFor(Bundle bundle) {
    return FRIEND_ACCESSOR.access().narrativeFor(bundle);
  }

  /**
   * Use this overload when the work yields a value: the FriendAccess implementation's result is
   * returned as the calculation's type T.
   */
  public static <T> T doWithReason(PaymentItemsNarrative narrative, PaymentItemGroupReason contextReason, Callable<T> calculation) {
    return FRIEND_ACCESSOR.access().doWithReason(narrative, contextReason, calculation);
  }

  /**
   * The Runnable overload is for work that returns nothing; otherwise it takes the same narrative
   * and reason as the Callable overload.
   */
  public static void doWithReason(PaymentItemsNarrative narrative, PaymentItemGroupReason contextReason, Runnable runnable) {
    FRIEND_ACCESSOR.access().doWithReason(narrative, contextReason, runnable);
  }

  /**
   * Tells the narrative that this payment item was reversed; executed below is the counterpart for
   * execution.
   */
  public static void reversed(PaymentItemsNarrative narrative, GroupablePaymentItem paymentItem) {
    FRIEND_ACCESSOR.access().reversed(narrative, paymentItem);
  }

  public static void executed(PaymentItemsNarrative narrative, GroupablePaymentItem paymentItem) {
    FRIEND_ACCESSOR.access().executed(narrative, paymentItem);
  }

  public interface FriendAccess {
    PaymentItemsNarrative narrativeFor(Bundle bundle);
    <T> T doWithReason(PaymentItemsNarrative narrative, PaymentItemGroupReason contextReason, Callable<T> calculation);
    void doWithReason(PaymentItemsNarrative narrative, PaymentItemGroupReason contextReason, Runnable runnable);
    void reversed(PaymentItemsNarrative narrative, GroupablePaymentItem paymentItem);
    void executed(PaymentItemsNarrative narrative, GroupablePaymentItem paymentItem);
  }

}
