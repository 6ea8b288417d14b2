/*
 * Internal view of a payment item group, on top of generated stub methods, that adds item actions
 * and attaches a funds tracker.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.PaymentItemGroupInternalStubI;

import gw.api.domain.fundstracking.PaymentItemsNarrative;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.PaymentItemGroup;

public interface PaymentItemGroupInternal extends PaymentItemGroupInternalStubI, PaymentItemGroup {

  void addPaymentItem(PaymentItemsNarrative.Action action);

  FundsTracker associateFundsTracker();

}
