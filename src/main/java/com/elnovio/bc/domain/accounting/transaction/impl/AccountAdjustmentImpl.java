/*
 * Records a negative adjustment against an unapplied fund with a positive balance. initialize
 * casts its input to AccountAdjustmentData and rejects a non-negative amount or a fund balance
 * that is not positive. It then caps the amount so its size never exceeds the balance, and posts
 * it as a cash debit and a fund credit.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AccountAdjustmentStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.entity.UnappliedFund;
import gw.pl.currency.MonetaryAmount;
import gw.pl.util.Assert;

/**
 * AccountAdjustment - represents a negative adjustment to an unapplied fund with a positive balance.
 * The adjustment amount is limited so that it never exceeds the unapplied fund balance.
 *
 * Debit -  TAccountPatternKey.CASH
 * Credit - UnappliedFund.TAccount
 */
public class AccountAdjustmentImpl extends AccountAdjustmentStub implements AccountAdjustmentInternal {

  @Override
  protected void initialize( Object initData ) {
    AccountAdjustmentData data = (AccountAdjustmentData) initData;
    // Validation runs before any setter, so rejected input leaves nothing recorded on the
    // transaction.
    validateAdjustmentData( data );

    MonetaryAmount amount = data.getAmount();
    UnappliedFund unappliedFund = data.getUnappliedFund();

    setUnappliedFund( unappliedFund );
    setAccount( unappliedFund.getAccount() );

    // Both values are negative here, so max keeps the one nearer zero: amount -150 with balance
    // 100 gives maxToApply -100 and the amount becomes -100; amount -40 stays -40.
    MonetaryAmount maxToApply = unappliedFund.getBalance().negate();
    amount = amount.max( maxToApply );
    // Capping two negatives cannot give a positive result, so this check only passes a message
    // when that rule is broken.
    Assert.check( MonetaryAmountsInternal.isPositive( amount ) ? "AccountAdjustment " + this + " cannot be of positive amount" : null );
    setAmount( amount );

    // Debit and credit use the same negative amount, so the posting stays balanced.
    debitTAccount( amount, InternalMethods.asTAccountOwnerInternal( getAccount() )
      .getOrCreateTAccount( TAccountPatternKey.CASH.get( getAccount().getIntrinsicType() ) ) );

    creditTAccount( amount, InternalMethods.asUnappliedFundInternal( getUnappliedFund() ).getTAccount() );
  }

  // Private Methods -----------------------------------------------------

  private void validateAdjustmentData( AccountAdjustmentData accountAdjustmentData ) {
    MonetaryAmount amount = accountAdjustmentData.getAmount();
    if ( !MonetaryAmountsInternal.isNegative( amount ) ) {
      throw new IllegalArgumentException( BCDisplayKeys.Java_Error_Transactions_AccountAdjustment_NonNegativeAdjustmentAmount.localize() );
    }
    UnappliedFund unappliedFund = accountAdjustmentData.getUnappliedFund();
    if ( MonetaryAmountsInternal.isNegativeOrZero( unappliedFund.getBalance() ) ) {
      throw new IllegalArgumentException( BCDisplayKeys.Java_Error_Transactions_AccountAdjustment_NonPositiveUnappliedFundBalance.localize( unappliedFund, unappliedFund.getBalance() ) );
    }
  }
}
