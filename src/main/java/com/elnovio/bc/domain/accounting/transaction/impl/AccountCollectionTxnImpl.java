/*
 * Posts a collections transaction built from a credit, taking both the account and the amount from
 * that credit. initialize rejects a zero amount, stores the account, amount and credit, then
 * debits the account's collections-credit T-account, created if absent, and credits the credit's
 * unapplied-fund T-account with the same amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AccountCollectionTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.pl.currency.MonetaryAmount;

/**
 * This is a collections transaction on an account that is related to a credit.
 *
 * Debit -  On AccountOwner T-Account with TAccountPatternKey.COLLECTIONSCREDIT pattern.
 * Credit - UnappliedFund T-Account
 */
public class AccountCollectionTxnImpl extends AccountCollectionTxnStub implements AccountCollectionTxnInternal {

  @Override
  protected void initialize( Object initData ) {
    Credit credit = (Credit)initData;
    Account account = credit.getAccount();
    MonetaryAmount amount = credit.getAmount();

    // Only zero is rejected; a negative credit amount passes and is posted unchanged.
    Preconditions.checkArgument( MonetaryAmountsInternal.isNotZero( amount ),
      BCDisplayKeys.Java_Error_AccountCollectionTxn_ZeroAmount.localize() );

    setAccount( account );
    setAmount( amount );
    setCredit( credit );

    // This pattern key is looked up with no type argument, unlike the cash key in
    // AccountAdjustmentImpl.
    debitTAccount( amount, InternalMethods.asTAccountOwnerInternal( account ).getOrCreateTAccount( TAccountPatternKey.COLLECTIONSCREDIT.get()) );
    creditTAccount( amount, InternalMethods.asUnappliedFundInternal( credit.getUnappliedFund() ).getTAccount() );
  }
}
