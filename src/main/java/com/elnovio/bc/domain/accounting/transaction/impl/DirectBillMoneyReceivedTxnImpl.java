/*
 * Posts a received direct bill payment as two line items of the same amount: a credit to the
 * payment's unapplied fund TAccount and a debit to the account's cash TAccount. The account and
 * payment are stored on a DirectBillMoneyReceivedContext created in initNew. Every getter and
 * setter reads or writes through that context. A reversal receives a copy of the reversed
 * transaction's context instead of a fresh one.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.DirectBillMoneyReceivedTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.pl.currency.MonetaryAmount;

/**
 * Implementation of the DirectBillMoneyReceivedTxn entity.
 * <p>
 * LineItems:
 * 1) UnappliedFund TAccount gets Credited (payment amount)
 * 2) Cash Account TAccount gets Debited (payment amount)
 */
public class DirectBillMoneyReceivedTxnImpl extends DirectBillMoneyReceivedTxnStub implements DirectBillMoneyReceivedTxnInternal {
  @Override
  protected void initialize(Object moneyReceivedData) {
    // The data must be a DirectBillMoneyRcvd; any other type throws ClassCastException here.
    final DirectBillMoneyRcvd payment = (DirectBillMoneyRcvd) moneyReceivedData;
    MonetaryAmount netAmount = payment.getAmount();

    // setAccount and setDirectBillMoneyRcvd write into the context, so initNew must have run
    // before initialize.
    setAmount(netAmount);
    Account account = payment.getAccount();
    setAccount(account);
    setDirectBillMoneyRcvd(payment);

    final TAccount unappliedTAccount = InternalMethods.asUnappliedFundInternal(payment.getUnappliedFund()).getTAccount();
    // For a payment of 250, this credits 250 to unapplied and the debit below posts 250 to cash,
    // keeping the transaction balanced.
    creditTAccount(netAmount, unappliedTAccount);

    // Debit the asset Cash account of the Account
    final TAccount accountCashTAccount = InternalMethods.asTAccountOwnerInternal(account).getOrCreateTAccount(
        TAccountPatternKey.CASH.get(Account.TYPE.get()));
    // getOrCreateTAccount creates the account's cash TAccount if it does not exist yet.
    debitTAccount(netAmount, accountCashTAccount);
  }

  @Override
  public void initNew() {
    super.initNew();
    setDirectBillMoneyReceivedContext(createDirectBillMoneyReceivedContext());
  }

  @Override
  public TransactionContext getContext() {
    return getDirectBillMoneyReceivedContext();
  }

  private DirectBillMoneyReceivedContext createDirectBillMoneyReceivedContext() {
    return BCEntities.createWithSameCurrencyAs(DirectBillMoneyReceivedContext.TYPE, this);
  }

  @Override
  public void afterReversalCreated() {
    // set a new copy of the reversed Transaction's DirectBillMoneyReceivedContext
    final DirectBillMoneyReceivedContextInternal dbmrc = InternalMethods.asDirectBillMoneyReceivedContextInternal(((DirectBillMoneyReceivedTxnImpl) getReversedTransaction()).getDirectBillMoneyReceivedContext());
    // The copy is made in this transaction's bundle, so the reversal keeps the same account and
    // payment on its own context entity.
    setDirectBillMoneyReceivedContext((DirectBillMoneyReceivedContext) dbmrc.createNewBeanFromData(getBundle(), true));
  }

  @Override
  public void setDirectBillMoneyRcvd(DirectBillMoneyRcvd value) {
    InternalMethods.asDirectBillMoneyReceivedContextInternal(getDirectBillMoneyReceivedContext()).setDirectBillMoneyRcvd(value);
  }

  /**
   * Used by initialize; unlike the other accessors, it is not an override.
   */
  protected void setAccount(Account value) {
    InternalMethods.asDirectBillMoneyReceivedContextInternal(getDirectBillMoneyReceivedContext()).setAccount(value);
  }

  @Override
  public Account getAccount() {
    return InternalMethods.asDirectBillMoneyReceivedContextInternal(getDirectBillMoneyReceivedContext()).getAccount();
  }

  @Override
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd() {
    return InternalMethods.asDirectBillMoneyReceivedContextInternal(getDirectBillMoneyReceivedContext()).getDirectBillMoneyRcvd();
  }

  @Override
  public void setPaymentMoneyReceived(PaymentMoneyReceived moneyReceived) {
    // Any PaymentMoneyReceived that is not a DirectBillMoneyRcvd throws ClassCastException on this
    // cast.
    setDirectBillMoneyRcvd((DirectBillMoneyRcvd) moneyReceived);
  }
}
