package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_Transactions_ChargePaidFromAccount_NullUnapplied;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctSuspenseReleaseTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.entity.TAccount;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.pl.currency.MonetaryAmount;

/**
 * Moves a direct suspense item's amount out of the account's suspense and back into the unapplied
 * fund of the money it arrived with. The legs are the mirror of AcctUnappliedSuspTxnImpl.
 */
public class AcctSuspenseReleaseTxnImpl extends AcctSuspenseReleaseTxnStub
    implements AcctSuspenseReleaseTxnInternal {

  // construction
  @Override
  protected void initialize(Object data) {
    // Runs first so that getAmount() and getAccountWithSuspense() below return the values set
    // during base initialization.
    super.initialize(data);
    // we need to cast the non-receivable payment item as a direct suspense payment item
    DirectSuspPmntItem directSuspPmntItem = (DirectSuspPmntItem) data;
    // get the direct bill money received associated with the direct suspense payment item
    DirectBillMoneyRcvd money = directSuspPmntItem.getDirectBillPayment().getDirectBillMoneyRcvd();
    // get the direct unapplied t-account
    TAccount unappliedTAccount = InternalMethods.asUnappliedFundInternal(money.getUnappliedFund()).getTAccount();
    // make sure that the unapplied t-account on the money object is not null
    checkNotNull(unappliedTAccount, Java_Error_Transactions_ChargePaidFromAccount_NullUnapplied.localize(money.getID()));
    // credit (+) Unapplied, debit (-) Suspense
    creditTAccount( getAmount(), unappliedTAccount );
    // Both legs post the same amount, so the entry always balances.
    debitSuspense( getAmount(), getAccountWithSuspense() );
  }

  // transaction methods
  @Override
  protected MonetaryAmount getNetAmountToAdjust() {
    // This is negated because a release lowers suspense: releasing 100 adjusts by -100.
    return getAmount().negate();
  }
}
