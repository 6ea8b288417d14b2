package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_Transactions_ChargePaidFromAccount_NullUnapplied;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctUnappliedSuspTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.entity.TAccount;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.pl.currency.MonetaryAmount;

/**
 * Moves a direct suspense item's amount from the money's unapplied fund into the account's
 * suspense. The legs are opposite to AcctSuspenseReleaseTxnImpl.
 */
public class AcctUnappliedSuspTxnImpl extends AcctUnappliedSuspTxnStub
    implements AcctUnappliedSuspTxnInternal {

  // construction
  @Override
  protected void initialize(Object data) {
    // Runs first so that the amount and the account with suspense are set before they are read
    // below.
    super.initialize(data);
    // we need to cast the non-receivable payment item as a direct suspense payment item
    DirectSuspPmntItem directSuspPmntItem = (DirectSuspPmntItem) data;
    // get the direct bill money received associated with the direct suspense payment item
    DirectBillMoneyRcvd money = directSuspPmntItem.getDirectBillPayment().getDirectBillMoneyRcvd();
    // get the direct unapplied t-account
    TAccount unappliedTAccount = InternalMethods.asUnappliedFundInternal(money.getUnappliedFund()).getTAccount();
    // make sure that the unapplied t-account on the money object is not null
    checkNotNull(unappliedTAccount, Java_Error_Transactions_ChargePaidFromAccount_NullUnapplied.localize(money.getID()));
    // debit (-) Unapplied, credit (+) Suspense
    debitTAccount( getAmount(), unappliedTAccount );
    creditSuspense( getAmount(), getAccountWithSuspense() );
  }

  // transaction methods
  @Override
  protected MonetaryAmount getNetAmountToAdjust() {
    // This is positive, unlike the release: placing 100 in suspense adjusts by +100.
    return getAmount();
  }
}
