/*
 * Rolls a charge pattern's write-off expense up from a policy period to its account. initialize
 * asks the charge pattern for that policy's write-off expense and stores it as the amount. It then
 * credits the policy's write-off expense TAccount and debits the account's write-off expense
 * rollup TAccount, the opposite direction from the revenue and reserve rollups.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeWriteoffRollupStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.currency.MonetaryAmount;

public class ChargeWriteoffRollupImpl extends ChargeWriteoffRollupStub implements ChargeWriteoffRollupInternal {
  @Override
  protected void initialize(Object data) {
    ChargeWriteoffRollupData txnData = (ChargeWriteoffRollupData) data;
    PolicyPeriod policy = txnData.getPolicy();
    ChargePattern chargePattern = txnData.getChargePattern();
    // Unlike the reserve rollup, the amount is not supplied by the caller; it comes from
    // getWriteoffExpense on the charge pattern for this policy.
    MonetaryAmount writeoffAmount = InternalMethods.asChargePatternInternal(chargePattern).getWriteoffExpense(policy);

    setChargePattern(chargePattern);
    setTAccountOwner(policy);
    setAmount(writeoffAmount);

    // credit <policy>.<charge pattern>.WriteOffExpense
    creditTAccount(
        writeoffAmount,
        InternalMethods.asTAccountOwnerInternal(policy).getOrCreateTAccount(
            InternalMethods.asChargePatternInternal(chargePattern).getWriteoffExpenseTAccountPattern()));

    // debit <account>.<charge pattern>.WriteOffExpenseRollup
    debitTAccount(
        writeoffAmount,
        InternalMethods.asTAccountOwnerInternal(policy.getAccount()).getOrCreateTAccount(
            InternalMethods.asChargePatternInternal(chargePattern).getWriteoffExpenseRollupTAccountPattern()));
  }
}
