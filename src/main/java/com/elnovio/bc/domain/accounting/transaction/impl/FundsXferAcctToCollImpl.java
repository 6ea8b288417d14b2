/*
 * Account-to-collateral funds transfer that cannot be initialized here, since initialize always
 * throws, but can still be reversed. Reversing records a funds source on the collateral account's
 * default unapplied fund for the absolute amount, dated from the reversal instance. As a funds
 * use, it reports the collateral transfer type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.FundsXferAcctToCollStub;
import com.elnovio.bc.domain.fundstracking.impl.FundsSourceTrackerBuilder;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.fundstracking.typekey.FundsUseType;

public class FundsXferAcctToCollImpl extends FundsXferAcctToCollStub implements FundsXferAcctToCollInternal {

  @Override
  protected boolean drawsDownCollateral() {
    return false;
  }

  /** Not supported for this transaction; always throws.
   */
  @Override
  @Deprecated
  protected void initialize(Object data) {
    throw new UnsupportedOperationException(BCDisplayKeys.Java_FundsXferAcctToColl_Deprecated.localize());
  }

  @Override
  public Transaction reverse()
  {
    // The reversal is created before tracking, which takes its event date from
    // getReversalInstance().
    Transaction reversal = super.reverse();
    createFundsUseTrackerReversalIfEnabled();
    return reversal;
  }

  private void createFundsUseTrackerReversalIfEnabled() {
    // The unapplied fund comes from the collateral's account default, not from anything stored on
    // the transaction, and the amount is made positive.
    new FundsSourceTrackerBuilder().asReversal(this).setUnappliedFund(getCollateral().getAccount().getDefaultUnappliedFund()).setAmount(getAmount().abs())
      .useEventDateFrom(getReversalInstance(), Transaction.TRANSACTIONDATE_PROP.get()).buildIfNeeded();
  }


  @Override
  public FundsUseType getFundsUseType() {
    return FundsUseType.TC_COLLATERALTRANSFER.get();
  }

}
