/*
 * Internal contract for payment money received. It exposes the moved-to monies and a query over
 * money received transactions, and it adds two shared definitions: the bean path to a money's net
 * distributed amount and an in-memory test for whether a direct bill money is not fully
 * distributed.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.payment.gen.PaymentMoneyReceivedInternalStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;

import java.util.List;

public interface PaymentMoneyReceivedInternal extends PaymentMoneyReceivedInternalStubI, PaymentMoneyReceived {

  String NET_AMOUNT_DISTRIBUTED_BEANPATH = "PaymentMoneyReceived.BaseDist.NetDistributedToInvoiceItems";

  public static final Predicate<DirectBillMoneyRcvd> NOT_FULLY_DISTRIBUTED =
            new Predicate<DirectBillMoneyRcvd>() {
              public boolean apply(DirectBillMoneyRcvd directBillMoneyRcvd) {
                // True only for an unreversed, unretired money that either has no base
                // distribution or has a net distributed amount that differs from its amount; for
                // example, amount 100 with 100 distributed gives false.
                return !directBillMoneyRcvd.isReversed() && !directBillMoneyRcvd.isRetired()
                        && ((directBillMoneyRcvd.getBaseDist() == null) || !directBillMoneyRcvd.getNetAmountDistributed().equals(directBillMoneyRcvd.getAmount()));
              }
            };

  List<PaymentMoneyReceived> getMovedToMonies();

  IQueryBeanResult<? extends MoneyReceivedTransaction> getMoneyReceivedTransactionsQuery();
}
