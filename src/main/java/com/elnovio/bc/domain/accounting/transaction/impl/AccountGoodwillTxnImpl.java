/*
 * Posts a goodwill transaction built from a credit, with the account and amount taken from that
 * credit. initialize refuses a zero amount, records the account, amount and credit, then debits
 * the account's goodwill-credit T-account, created when missing, and credits the T-account of the
 * credit's unapplied fund by the same amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AccountGoodwillTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.pl.currency.MonetaryAmount;

/**
 * This is a goodwill transaction on an account that is related to a credit.
 *
 * Debit -  On AccountOwner T-Account with TAccountPatternKey.GOODWILLCREDIT pattern.
 * Credit - UnappliedFund T-Account
 */
public class AccountGoodwillTxnImpl extends AccountGoodwillTxnStub implements AccountGoodwillTxnInternal {

  @Override
  protected void initialize( Object initData ) {
    Credit credit = (Credit)initData;
    Account account = credit.getAccount();
    MonetaryAmount amount = credit.getAmount();

    // Only zero fails here; a negative amount is accepted and posted as it is.
    Preconditions.checkArgument( MonetaryAmountsInternal.isNotZero( amount ),
      BCDisplayKeys.Java_Error_AccountGoodwillTxn_ZeroAmount.localize() );

    setAccount( account );
    setAmount( amount );
    setCredit( credit );

    // Both sides use the credit's amount, so debit and credit always match.
    debitTAccount( amount, InternalMethods.asTAccountOwnerInternal( account ).getOrCreateTAccount( TAccountPatternKey.GOODWILLCREDIT.get()) );
    creditTAccount( amount, InternalMethods.asUnappliedFundInternal( credit.getUnappliedFund() ).getTAccount() );
  }
}
