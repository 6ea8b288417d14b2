/*
 * Posts an interest transaction derived from a credit, whose account and amount it reuses.
 * initialize fails on a zero amount, stores the account, amount and credit, then debits the
 * account's interest-credit T-account, created if it does not exist, and credits the credit's
 * unapplied-fund T-account for the same amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AccountInterestTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.pl.currency.MonetaryAmount;

/**
 * This is an interest transaction on an account that is related to a credit.
 * <p/>
 * Debit -  On AccountOwner T-Account with TAccountPatternKey.INTERESTCREDIT pattern.
 * Credit - UnappliedFund T-Account
 */
public class AccountInterestTxnImpl extends AccountInterestTxnStub implements AccountInterestTxnInternal {

  @Override
  protected void initialize( Object initData ) {
    Credit credit = (Credit)initData;
    Account account = credit.getAccount();
    MonetaryAmount amount = credit.getAmount();

    // Zero is the only rejected value; negative amounts go through and are posted unchanged.
    Preconditions.checkArgument( MonetaryAmountsInternal.isNotZero( amount ),
      BCDisplayKeys.Java_Error_AccountInterestTxn_ZeroAmount.localize() );

    setAccount( account );
    setAmount( amount );
    setCredit( credit );

    // The same amount goes to both sides, keeping the posting balanced.
    debitTAccount( amount, InternalMethods.asTAccountOwnerInternal( account ).getOrCreateTAccount( TAccountPatternKey.INTERESTCREDIT.get()) );
    creditTAccount( amount, InternalMethods.asUnappliedFundInternal( credit.getUnappliedFund() ).getTAccount() );
  }
}
