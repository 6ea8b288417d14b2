/*
 * Posts a funds transfer between two unapplied T-accounts. initNew creates a TransferTxContext
 * that holds the transfer, both T-accounts and their owning account or producer. initialize reads
 * the FundsTransfer, picks each side's T-account, debits the source and credits the target.
 * Issuing and reversing add funds-tracking records on any side owned by an account.
 * validateTransaction checks that the context is consistent before insert.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransferTransactionStub;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerBuilder;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class TransferTransactionImpl extends TransferTransactionStub implements TransferTransactionInternal {

  public void initNew() {
    super.initNew();

    // The context must exist before initialize runs, because every getter and setter below reads
    // or writes through it.
    setTransferTxContext(BCEntities.createWithSameCurrencyAs(TransferTxContext.TYPE, this));
  }

  @Override
  protected void initialize(Object data) {
    FundsTransfer fundsTransfer = (FundsTransfer) data;
    this.setFundsTransfer(fundsTransfer);
    MonetaryAmount amount = fundsTransfer.getAmount();

    // A side uses its unapplied fund's T-account when one is named; otherwise it falls back to the
    // producer's unapplied T-account.
    if (fundsTransfer.getSourceUnapplied() != null) {
      this.setSourceUnappliedTAccount(InternalMethods.asUnappliedFundInternal(fundsTransfer.getSourceUnapplied()).getTAccount());
    } else {
      this.setSourceUnappliedTAccount(fundsTransfer.getSourceProducer().getUnappliedTAccount());
    }

    if (fundsTransfer.getTargetUnapplied() != null) {
      this.setTargetUnappliedTAccount(InternalMethods.asUnappliedFundInternal(fundsTransfer.getTargetUnapplied()).getTAccount());
    } else {
      this.setTargetUnappliedTAccount(fundsTransfer.getTargetProducer().getUnappliedTAccount());
    }

    this.setAmount(amount);

    this.setReason(fundsTransfer.getReason());

    // Equal debit and credit of the same amount keep the transaction balanced.
    this.debitTAccount(amount, this.getSourceUnappliedTAccount());
    this.creditTAccount(amount, this.getTargetUnappliedTAccount());
  }

  public TransactionContext getContext() {
    return this.getTransferTxContext();
  }

  public Account getSourceAccount() {
    return InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).getSourceAccount();
  }

  public TAccount getSourceUnappliedTAccount() {
    return InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).getSourceUnappliedTAccount();
  }

  public void setSourceUnappliedTAccount(TAccount unapplied) {
    InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setSourceUnappliedTAccount(unapplied);
    // Exactly one owner field is set per side: a producer-owned T-account clears the account, and
    // any other owner is cast to Account and clears the producer.
    if (unapplied.getOwner() instanceof Producer) {
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setSourceProducer((Producer) unapplied.getOwner());
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setSourceAccount(null);
    } else {
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setSourceAccount((Account) unapplied.getOwner());
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setSourceProducer(null);
    }
  }

  public Account getTargetAccount() {
    return InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).getTargetAccount();
  }

  public TAccount getTargetUnappliedTAccount() {
    return InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).getTargetUnappliedTAccount();
  }

  public void setTargetUnappliedTAccount(TAccount unapplied) {
    InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setTargetUnappliedTAccount(unapplied);
    if (unapplied.getOwner() instanceof Producer) {
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setTargetProducer((Producer) unapplied.getOwner());
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setTargetAccount(null);
    } else {
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setTargetAccount((Account) unapplied.getOwner());
      InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).setTargetProducer(null);
    }
  }

  public Producer getSourceProducer() {
    return InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).getSourceProducer();
  }

  public Producer getTargetProducer() {
    return InternalMethods.asTransferTxContextInternal(this.getTransferTxContext()).getTargetProducer();
  }

  protected void createFundsSourceTrackerIfEnabled() {
    // Records incoming funds on the target unapplied fund, dated by this transaction's transaction
    // date.
    new FundsSourceTrackerBuilder()
        .withTrackable(this)
        .setUnappliedFund(getFundsTransfer().getTargetUnapplied())
        .setAmount(getAmount())
        .useEventDateFrom(this, TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
  }

  protected void createFundsUseTrackerIfEnabled() {
    new FundsUseTrackerBuilder()
        .withTrackable(this)
        .setUnappliedFund(getFundsTransfer().getSourceUnapplied())
        .setAmount(getAmount())
        .useEventDateFrom(this, TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
  }

  protected void createFundsSourceTrackerReversalIfEnabled() {
    // A source tracker is undone with a use tracker on the same target fund. The absolute amount
    // is used because the reversal's amount is negated, and the date comes from the reversal
    // transaction.
    new FundsUseTrackerBuilder()
        .asReversal(this)
        .setUnappliedFund(getFundsTransfer().getTargetUnapplied())
        .setAmount(getAmount().abs())
        .useEventDateFrom(this.getReversalInstance(), TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
  }

  protected void createFundsUseTrackerReversalIfEnabled() {
    // Mirrors the method above: undoing a use creates a source record on the source fund.
    new FundsSourceTrackerBuilder()
        .asReversal(this)
        .setUnappliedFund(getFundsTransfer().getSourceUnapplied())
        .setAmount(getAmount().abs())
        .useEventDateFrom(this.getReversalInstance(), TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
  }

  public FundsSourceType getFundsSourceType() {
    return FundsSourceType.TC_TRANSFERIN.get();
  }

  public FundsUseType getFundsUseType() {
    return FundsUseType.TC_TRANSFEROUT.get();
  }

  public FundsTransfer getFundsTransfer() {
    return InternalMethods.asTransferTxContextInternal(getTransferTxContext()).getFundsTransfer();
  }

  public void setFundsTransfer(FundsTransfer fundsTransfer) {
    InternalMethods.asTransferTxContextInternal(getTransferTxContext()).setFundsTransfer(fundsTransfer);
  }

  @Override
  public void afterReversalCreated() {
    // The reversal gets its own context bean built from the original's data, so the two
    // transactions do not share one context row.
    TransferTxContext transferTxContext = ((TransferTransactionImpl) getReversedTransaction()).getTransferTxContext();
    TransferTxContext reversalContext = (TransferTxContext) InternalMethods.asTransferTxContextInternal(transferTxContext).createNewBeanFromData(getBundle(), true);
    this.setTransferTxContext(reversalContext);
  }

  @Override
  protected void onIssue() {
    super.onIssue();

    // If owned by an account, then set up funds tracking
    if (Account.TYPE.get().isAssignableFrom(getTargetUnappliedTAccount().getOwner().getIntrinsicType())) {
      createFundsSourceTrackerIfEnabled();
    }
    if (Account.TYPE.get().isAssignableFrom(getSourceUnappliedTAccount().getOwner().getIntrinsicType())) {
      createFundsUseTrackerIfEnabled();
    }
  }

  @Override
  public Transaction reverse() {
    // The reversal is created first, so getReversalInstance can find it when the tracker reversals
    // read their event date from it.
    Transaction reversal = super.reverse();

    // If owned by an account, then reverse funds tracking
    if (Account.TYPE.get().isAssignableFrom(getTargetUnappliedTAccount().getOwner().getIntrinsicType())) {
      createFundsSourceTrackerReversalIfEnabled();
    }
    if (Account.TYPE.get().isAssignableFrom(getSourceUnappliedTAccount().getOwner().getIntrinsicType())) {
      createFundsUseTrackerReversalIfEnabled();
    }
    return reversal;
  }

  @Override
  public void validateTransaction() {
    // An account owner without an unapplied T-account is rejected before the owner-match checks
    // below, which read that T-account.
    if (getSourceUnappliedTAccount() == null && getSourceAccount() != null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceUnappliedMustBeSet.localize());
    }
    if (getTargetUnappliedTAccount() == null && getTargetAccount() != null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_TargetUnappliedMustBeSet.localize());
    }
    if (getSourceAccount() != null && getSourceProducer() != null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceAccountAndProducerCannotBothBeSet.localize());
    }
    if (getTargetAccount() != null && getTargetProducer() != null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_TargetAccountAndProducerCannotBothBeSet.localize());
    }
    if (getSourceAccount() == null && getSourceProducer() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceAccountOrProducerMustBeSet.localize());
    }
    if (getTargetAccount() == null && getTargetProducer() == null) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_TargetAccountOrProducerMustBeSet.localize());
    }
    // The named account must be the owner of its unapplied T-account on each side.
    if (getSourceAccount() != null && !getSourceUnappliedTAccount().getOwner().equals(getSourceAccount())) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceUnappliedOwnerMismatch.localize());
    }
    if (getTargetAccount() != null && !getTargetUnappliedTAccount().getOwner().equals(getTargetAccount())) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_TargetUnappliedOwnerMismatch.localize());
    }
    // Moving funds from a T-account to itself is rejected.
    if (getTargetUnappliedTAccount().equals(getSourceUnappliedTAccount())) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_FundsTransfer_SourceAndTargetUnappliedsCannotBeSame.localize());
    }
  }
}
