/*
 * Draws a collateral amount down into the owning account's unapplied funds. initialize posts four
 * entries of one amount from a CollateralData. onIssue runs the inherited reserve check and then
 * records a funds source against the account's default unapplied fund. reverse records the
 * matching funds use once the reversal exists. The account is always reached through the
 * collateral.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollateralDrawdownStub;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerBuilder;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.fundstracking.typekey.FundsSourceType;

public class CollateralDrawdownImpl extends CollateralDrawdownStub implements CollateralDrawdownInternal {

  protected void initialize(Object data) {
    CollateralData txnData = (CollateralData) data;
    Collateral collateral = txnData.getCollateral();
    Account account = collateral.getAccount();
    setCollateral(collateral);
    setAmount(txnData.getAmount());

    // Debit collateral reserve
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(collateral).getOrCreateTAccount(TAccountPatternKey.COLLATERALRESERVE.get()));

    // Credit unapplied account fund
    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(account).getOrCreateTAccount(TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get())));

    // Credit collateral held
    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(collateral).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get())));

    // Debit cash
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(account).getOrCreateTAccount(TAccountPatternKey.CASH.get(Account.TYPE.get())));

    // With an amount of 50, the entries above debit reserve and cash 50 each and credit unapplied
    // and held 50 each, giving 100 on each side; this flag then covers all four postings.
    collateral.touchAndMarkComputedAmountsDirty();
  }

  protected boolean drawsDownCollateral() {
    return true;
  }

  /**
   * super runs first, so the reserve warning comes before the funds source tracker is built.
   */
  protected void onIssue() {
    super.onIssue();

    createFundsSourceTrackerIfEnabled();
  }

  @Override
  public Transaction reverse() {
    Transaction reversal = super.reverse();
    // This follows super.reverse because the tracker takes its event date from the reversal
    // instance.
    createFundsSourceTrackerReversalIfEnabled();

    return reversal;
  }

  /**
   * buildIfNeeded decides whether a tracker is actually created; the event date is this
   * transaction's transaction date.
   */
  private void createFundsSourceTrackerIfEnabled() {
    new FundsSourceTrackerBuilder()
        .withTrackable(this)
        .setUnappliedFund(getAccount().getDefaultUnappliedFund())
        .setAmount(getAmount())
        .useEventDateFrom(this, TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
  }

  /**
   * Tracks the reversal as a use of the same fund. The amount is made non-negative with abs, and
   * the reversal's transaction date is used as the event date.
   */
  private void createFundsSourceTrackerReversalIfEnabled() {
    new FundsUseTrackerBuilder()
        .asReversal(this)
        .setUnappliedFund(getAccount().getDefaultUnappliedFund())
        .setAmount(getAmount().abs())
        .useEventDateFrom(getReversalInstance(), TRANSACTIONDATE_PROP.get())
        .buildIfNeeded();
  }

  @Override
  public FundsSourceType getFundsSourceType() {
    return (FundsSourceType) FundsSourceType.TC_COLLATERALDRAWDOWN.get();
  }

  private Account getAccount() {
    return getCollateral().getAccount();
  }

}
