/*
 * Extends the payment-received earning trigger with internal hooks that record earning
 * transactions and zero-commission markers and report paid commission per item commission, plus a
 * shared ordering by executed date.
 */
package com.elnovio.bc.api.domain.commission;

import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;

import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

public interface PaymentReceivedEarningTriggerInternal extends PaymentReceivedEarningTrigger {
  /**
   * Sorts triggers by executed date, earliest first; a trigger whose first compared executed date
   * is null makes compareTo throw NullPointerException.
   */
  Ordering<PaymentReceivedEarningTrigger> EXECUTED_DATE = new Ordering<PaymentReceivedEarningTrigger>() {
    @Override
    public int compare(PaymentReceivedEarningTrigger o1, PaymentReceivedEarningTrigger o2) {
      return o1.getExecutedDate().compareTo(o2.getExecutedDate());
    }
  };
  void addToEarningTransactions(ReserveCmsnEarned earningTransaction);
  void addToZeroCmsnEarnedMarkers(ZeroCmsnEarnedMarker marker);
  MonetaryAmount getABPaidCommission(ItemCommission itemCommission);
}
