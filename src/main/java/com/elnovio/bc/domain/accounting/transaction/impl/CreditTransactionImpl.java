/*
 * Keeps a credit transaction's account and credit on a separate CreditContext entity rather than
 * on the transaction, so every getter and setter here delegates to that context. The context is
 * created in initNew and, on a reversal, replaced by a copy of the reversed transaction's context.
 * Issuing records a funds source on the credit's unapplied fund for the signed amount. Reversing
 * records a matching funds use for the absolute amount, dated from the reversal instance.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CreditTransactionStub;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerBuilder;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.fundstracking.typekey.FundsSourceType;

public abstract class CreditTransactionImpl extends CreditTransactionStub implements CreditTransactionInternal {

  @Override
  protected void onIssue() {
    // The tracker is built after the superclass issue step and reads
    // getCredit().getUnappliedFund(), so the credit must already be set on the context or the
    // chained call throws a NullPointerException.
    super.onIssue();
    createFundsSourceTrackerIfEnabled();
  }

  @Override
  public Transaction reverse() {
    // The reversal is created first; the tracker built next takes its event date from
    // getReversalInstance().
    Transaction reversal = super.reverse();
    createFundsSourceTrackerReversalIfEnabled();
    return reversal;
  }

  @Override
  public void initNew() {
    super.initNew();
    // All accessors below read through getCreditContext(), so the context has to be set here
    // before any of them is called.
    setCreditContext(createCreditContext());
  }

  @Override
  public CreditContext createCreditContext() {
    // The context gets the same currency as this transaction.
    return BCEntities.createWithSameCurrencyAs(CreditContext.TYPE, this);
  }

  @Override
  public TransactionContext getContext() {
    return getCreditContext();
  }

  @Override
  public Account getAccount() {
    return InternalMethods.asCreditContextInternal(getCreditContext()).getAccount();
  }

  @Override
  public void setAccount(Account account) {
    InternalMethods.asCreditContextInternal(getCreditContext()).setAccount(account);
  }

  @Override
  public Credit getCredit() {
    return InternalMethods.asCreditContextInternal(getCreditContext()).getCredit();
  }

  @Override
  public void setCredit(Credit credit) {
    InternalMethods.asCreditContextInternal(getCreditContext()).setCredit(credit);
  }

  @Override
  public void afterReversalCreated() {
    // set a new copy of the reversed Transaction's CreditContext
    setCreditContext((CreditContext) InternalMethods.asCreditContextInternal(((CreditTransactionImpl) getReversedTransaction()).getCreditContext()).createNewBeanFromData(getBundle(), true));
  }

  private void createFundsSourceTrackerIfEnabled() {
    // Issue-time tracking uses the amount as stored, dated by this transaction's TransactionDate.
    new FundsSourceTrackerBuilder()
            .withTrackable(this)
            .setUnappliedFund(getCredit().getUnappliedFund())
            .setAmount(getAmount())
            .useEventDateFrom(this, Transaction.TRANSACTIONDATE_PROP.get())
            .buildIfNeeded();
  }

  private void createFundsSourceTrackerReversalIfEnabled() {
    // The reversal is tracked as a funds use with the absolute amount, so an amount of -100 or 100
    // is recorded as 100 either way.
    new FundsUseTrackerBuilder()
            .asReversal(this)
            .setUnappliedFund(getCredit().getUnappliedFund())
            .setAmount(getAmount().abs())
            .useEventDateFrom(getReversalInstance(), Transaction.TRANSACTIONDATE_PROP.get())
            .buildIfNeeded();
  }

  @Override
  public FundsSourceType getFundsSourceType() {
    return FundsSourceType.TC_ADHOCCREDIT.get();
  }

}
