/*
 * Declares the internal contract of payment items, with shared Guava helpers that filter and order
 * them by their executed and reversed dates. IS_ACTIVE reads those dates directly instead of
 * calling isActive, so it ignores retirement.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.domain.commission.PaymentReceivedEarningTriggerInternal;
import com.elnovio.bc.domain.payment.gen.BasePaymentItemInternalStubI;

import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.pl.currency.MonetaryAmount;

import java.util.Set;

import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public interface BasePaymentItemInternal extends BasePaymentItemInternalStubI, BasePaymentItem, PaymentReceivedEarningTriggerInternal {

  public static final Predicate<BasePaymentItem> IS_ACTIVE = new Predicate<BasePaymentItem>() {
    public boolean apply(BasePaymentItem paymentItem) {
      return paymentItem.getExecutedDate() != null && paymentItem.getReversedDate() == null;
    }
  };

  public static final Predicate<BasePaymentItem> IS_DIRECT_BILL = new Predicate<BasePaymentItem>() {
    // Because the test uses instanceof, a null element simply fails it.
    public boolean apply(@Nullable BasePaymentItem paymentItem) {
      return paymentItem instanceof DirectBillPaymentItem;
    }
  };

  /**
   * Compares executed dates directly, so sorting a collection that holds an unexecuted item throws
   * NullPointerException; items passing IS_ACTIVE are always executed.
   */
  public static final Ordering<BasePaymentItem> EXECUTED_DATE = new Ordering<BasePaymentItem>() {
    public int compare(BasePaymentItem o1, BasePaymentItem o2) {
      return o1.getExecutedDate().compareTo(o2.getExecutedDate());
    }
  };

  /**
   * Returns the net amount paid by this payment item.
   */
  MonetaryAmount getNetAmountPaid();

  /**
   * Supplies the charge-paid transactions that transferChargePaidTransactions repoints and events
   * against.
   */
  Set<? extends ChargePaidFromUnapplied> findChargePaidTransactions();

  /**
   * Moves the related ChargePaidFromUnapplied transactions onto this item's invoice item.
   */
  void transferChargePaidTransactions();

  void addToPayableTransactions(ReserveCmsnEarned newPayableTxn);
}
