/*
 * Holds an unapplied fund and an amount that never change, passed as the init data that
 * AccountAdjustmentImpl casts and validates.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.accounting.entity.UnappliedFund;
import gw.pl.currency.MonetaryAmount;

/** 
 * Data container class for AccountAdjustment
 */
class AccountAdjustmentData {

  private final MonetaryAmount _amount;
  private final UnappliedFund _unappliedFund;

  public AccountAdjustmentData( UnappliedFund unappliedFund, MonetaryAmount amount ) {
    _amount = amount;
    _unappliedFund = unappliedFund;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  public UnappliedFund getUnappliedFund() {
    return _unappliedFund;
  }

  /**
   * Reads the fund's account, so it throws if the fund is null.
   */
  public String toString() {
    return "Account Adjustment : " + _unappliedFund.getAccount() + " : amount:" + _amount;
  }
}
