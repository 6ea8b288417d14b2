/*
 * Posts an OTHER-type transaction taken from a credit, using that credit's account and amount.
 * initialize rejects a zero amount, sets the account, amount and credit, then debits the account's
 * other-credit T-account, created on demand, and credits the T-account of the credit's unapplied
 * fund for the same amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AccountOtherTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.pl.currency.MonetaryAmount;

/**
 * This is an OTHER type transaction on an account that is related to a credit.
 *
 * Debit -  On AccountOwner T-Account with TAccountPatternKey.OTHERCREDIT pattern.
 * Credit - UnappliedFund T-Account
 */
public class AccountOtherTxnImpl extends AccountOtherTxnStub implements AccountOtherTxnInternal {

  @Override
  protected void initialize( Object initData ) {
    Credit credit = (Credit)initData;
    Account account = credit.getAccount();
    MonetaryAmount amount = credit.getAmount();

    // Only a zero amount is refused; negative amounts are posted as given.
    Preconditions.checkArgument( MonetaryAmountsInternal.isNotZero( amount ),
      BCDisplayKeys.Java_Error_AccountOtherTxn_ZeroAmount.localize() );

    setAccount( account );
    setAmount( amount );
    setCredit( credit );

    // Debit and credit share one amount, so the entry balances.
    debitTAccount( amount, InternalMethods.asTAccountOwnerInternal( account ).getOrCreateTAccount( TAccountPatternKey.OTHERCREDIT.get()) );
    creditTAccount( amount, InternalMethods.asUnappliedFundInternal( credit.getUnappliedFund() ).getTAccount() );
  }
}
