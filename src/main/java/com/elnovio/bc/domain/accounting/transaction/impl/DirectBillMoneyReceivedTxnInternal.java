/*
 * Adds a payment setter to the public DirectBillMoneyReceivedTxn type, which
 * DirectBillMoneyReceivedTxnImpl implements by writing into its context entity.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.DirectBillMoneyReceivedTxnInternalStubI;

import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.payment.entity.DirectBillMoneyRcvd;

public interface DirectBillMoneyReceivedTxnInternal extends DirectBillMoneyReceivedTxnInternalStubI, DirectBillMoneyReceivedTxn {
  void setDirectBillMoneyRcvd(DirectBillMoneyRcvd directBillMoneyRcvd);
}
