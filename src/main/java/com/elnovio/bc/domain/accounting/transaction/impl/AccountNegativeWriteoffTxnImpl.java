/*
 * Posts an account negative write-off and tracks how the unapplied fund's money is used.
 * initialize copies the AcctNegativeWriteoff's account, amount, channel and fund onto the
 * transaction, then posts the amount. The write-off itself is kept in an
 * AccountNegativeWriteoffContext, which createAccountContext supplies in place of the plain
 * account context. Issuing builds a funds-use tracker for the absolute amount, and reversing
 * builds a matching funds-source tracker dated from the reversal.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AccountNegativeWriteoffTxnStub;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.domain.fundstracking.impl.FundsUseTrackerBuilder;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.fundstracking.typekey.FundsUseType;

public class AccountNegativeWriteoffTxnImpl extends AccountNegativeWriteoffTxnStub implements AccountNegativeWriteoffTxnInternal {

  @Override
  protected void initialize( Object initData ) {
    AcctNegativeWriteoff accountNegativeWriteoff = (AcctNegativeWriteoff)initData;
    // Stored through the account context, so the context that initNew creates must already exist.
    setAcctNegativeWriteoff( accountNegativeWriteoff );

    Account account = accountNegativeWriteoff.getAccount();
    setAccount( account );

    setAmount( accountNegativeWriteoff.getAmount() );
    setWriteoffChannel( accountNegativeWriteoff.getChannel() );
    setUnappliedFund( accountNegativeWriteoff.getUnappliedFund() );

    TAccount unappliedTAccount = InternalMethods.asUnappliedFundInternal( accountNegativeWriteoff.getUnappliedFund() ).getTAccount();
    TAccount accountNegativeWriteOff = InternalMethods.asTAccountOwnerInternal( account )
      .getOrCreateTAccount( TAccountPatternKey.NEGATIVEWRITEOFF.get( Account.TYPE.get() ) );

    // The fund's T-account is debited and the negative-writeoff T-account, created if absent, is
    // credited, both with the write-off amount unchanged.
    debitTAccount( getAmount(), unappliedTAccount );
    creditTAccount( getAmount(), accountNegativeWriteOff );
  }

  @Override
  protected void onIssue() {
    super.onIssue();
    createFundsUseTrackerIfEnabled();
  }

  /**
   * The cast holds because createAccountContext below creates an AccountNegativeWriteoffContext.
   */
  public AccountNegativeWriteoffContext getAccountContext() {
    return (AccountNegativeWriteoffContext) super.getAccountContext();
  }

  @Override
  protected AccountContext createAccountContext() {
    return BCEntities.createWithSameCurrencyAs( AccountNegativeWriteoffContext.TYPE, this );
  }

  public void setAcctNegativeWriteoff( AcctNegativeWriteoff value ) {
    InternalMethods.asAccountNegativeWriteoffContextInternal( getAccountContext() ).setAcctNegativeWriteoff( value );
  }

  public AcctNegativeWriteoff getAcctNegativeWriteoff() {
    return InternalMethods.asAccountNegativeWriteoffContextInternal( getAccountContext() ).getAcctNegativeWriteoff();
  }

  @Override
  public Transaction reverse() {
    // The reversal is created first because the source tracker takes its event date from
    // getReversalInstance().
    Transaction reversal = super.reverse();
    createFundsUseTrackerReversalIfEnabled();
    return reversal;
  }

  /**
   * Records the use of the fund's money at the absolute write-off amount, dated by this
   * transaction's transaction date, with creation left to buildIfNeeded.
   */
  private void createFundsUseTrackerIfEnabled() {
    new FundsUseTrackerBuilder()
      .withTrackable( this )
      .setUnappliedFund( getAcctNegativeWriteoff().getUnappliedFund() )
      .setAmount( getAmount().abs() )
      .useEventDateFrom( this, TRANSACTIONDATE_PROP.get() )
      .buildIfNeeded();
  }

  private void createFundsUseTrackerReversalIfEnabled() {
    new FundsSourceTrackerBuilder()
      .asReversal( this )
      .setUnappliedFund( getAcctNegativeWriteoff().getUnappliedFund() )
      .setAmount( getAmount().abs() )
      .useEventDateFrom( getReversalInstance(), TRANSACTIONDATE_PROP.get() )
      .buildIfNeeded();
  }

  @Override
  public FundsUseType getFundsUseType() {
    return FundsUseType.TC_NEGATIVEWRITEOFF.get();
  }

  @Override
  public UnappliedFund getAccountNegativeWriteoffUnappliedFund() {
    AcctNegativeWriteoff acctNegativeWriteoff = getAcctNegativeWriteoff();
    if ( acctNegativeWriteoff == null )
      return null;
    return acctNegativeWriteoff.getUnappliedFund();
  }
}
