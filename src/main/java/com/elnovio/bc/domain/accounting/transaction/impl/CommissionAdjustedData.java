package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.pl.currency.MonetaryAmount;

/**
 * Used to hold the information to create a Commission Adjusted Transaction.
 */
class CommissionAdjustedData extends CommissionReservedByChargeData {

  /**
   * Constructor accepts a ChargeCommission entity.
   * @param chargeCommission the charge commission whose commission is calculated
   */
  public CommissionAdjustedData(ChargeCommission chargeCommission) {
    // The commission is calculated once here and held by the superclass. The expense balance is
    // read again on each getAmount call.
    super(chargeCommission, InternalMethods.asChargeCommissionInternal(chargeCommission).calculateCommission());
  }

  /**
   * Amount is set to the result of {CommissionReserved by Charge - Commission Expense balance}
   * @return the Commission of the Charge minus the CommissionExpense Balance
   */
  public MonetaryAmount getAmount() {
    ChargeCommission chargeCommission = getChargeCommission();
    // A calculated commission of 120 with an expense balance of 100 gives 20. The result is
    // negative when the expense balance is larger.
    return super.getAmount().subtract(chargeCommission.getCommissionExpenseBalance());
  }

  /**
   * Return the evaluated ExprCommissionBasis expression.
   * @return evaluated ExprCommissionBasis expression.
   */
  public MonetaryAmount getBasis() {
    return InternalMethods.asChargeCommissionInternal(getChargeCommission()).calculateCommissionBasis();
  }
}
