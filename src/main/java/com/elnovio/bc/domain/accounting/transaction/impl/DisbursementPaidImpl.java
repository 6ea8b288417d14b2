/*
 * Records payment of an account disbursement with two line items of the disbursement amount: a
 * debit to its unapplied fund TAccount and a credit to the account's cash TAccount. The
 * disbursement is kept on a DisbPaidContext, which createAccountContext supplies in place of the
 * superclass's account context. getAccountContext can narrow the result back to that type, and the
 * disbursement accessors go through it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.DisbursementPaidStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.DisbPaidContext;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.pl.currency.MonetaryAmount;

/**
 * Handles LineItems:
 * AccountDebit ==> Unapplied TAccount
 * AccountCredit ==> Cash TAccount
 */
public class DisbursementPaidImpl extends DisbursementPaidStub implements DisbursementPaidInternal {

  @Override
  protected void initialize(Object data) {
    // The data must be an AccountDisbursement, or the cast throws ClassCastException.
    final AccountDisbursement disbursement = (AccountDisbursement) data;

    Account disbursementAccount = disbursement.getAccount();
    MonetaryAmount disbursementAmount = disbursement.getAmount();
    final TAccount unappliedToUse = InternalMethods.asUnappliedFundInternal(disbursement.getUnappliedFund()).getTAccount();

    //set pointer to attached disbursement
    this.setDisbursement(disbursement);
    //set account pointer
    this.setAccount(disbursementAccount);
    this.setAmount(disbursementAmount);
    // The line items below post getAmount(), so they use the amount just stored rather than the
    // local variable.
    this.setUnappliedFund(disbursement.getUnappliedFund());

    //Debit the unapplied TAccount
    debitTAccount(getAmount(), unappliedToUse);

    // Credit the Cash TAccount
    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(disbursementAccount).getOrCreateTAccount(TAccountPatternKey.CASH.get(Account.TYPE.get())));
  }

  @Override
  public DisbPaidContext getAccountContext() {
    // The cast relies on createAccountContext below returning a DisbPaidContext.
    return (DisbPaidContext) super.getAccountContext();
  }

  @Override
  protected AccountContext createAccountContext(){
    return BCEntities.createWithSameCurrencyAs(DisbPaidContext.TYPE, this);
  }

  public void setDisbursement(Disbursement value) {
    InternalMethods.asDisbPaidContextInternal(getAccountContext()).setDisbursement(value);
  }

  @Override
  public Disbursement getDisbursement() {
    return InternalMethods.asDisbPaidContextInternal(getAccountContext()).getDisbursement();
  }
}
