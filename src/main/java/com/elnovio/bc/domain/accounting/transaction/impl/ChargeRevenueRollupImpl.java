/*
 * Rolls a charge pattern's revenue up from a policy period to its account. initialize reads the
 * current balance of the policy's revenue TAccount and stores it as the transaction amount. It
 * then debits that TAccount and credits the account's revenue-rollup TAccount by the same value,
 * and getRollupAmount later returns it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeRevenueRollupStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.pl.currency.MonetaryAmount;

public class ChargeRevenueRollupImpl extends ChargeRevenueRollupStub implements ChargeRevenueRollupInternal {
  @Override
  protected void initialize(Object data) {
    ChargeRevenueRollupData txnData = (ChargeRevenueRollupData) data;
    ChargePattern chargePattern = txnData.getChargePattern();
    PolicyPeriod policy = txnData.getPolicy();

    ChargeTAccountPattern revenueTAccountPattern = InternalMethods.asChargePatternInternal(chargePattern).getRevenueTAccountPattern();
    // The amount is the balance held when this transaction is created, so a balance of 120 yields
    // a debit of 120 and a credit of 120.
    MonetaryAmount revenueAmount = InternalMethods.asTAccountOwnerInternal(policy).getTAccountBalance(revenueTAccountPattern);

    setChargePattern(chargePattern);
    setTAccountOwner(policy);
    setAmount(revenueAmount);

    // debit <policy>.<revenue pattern>
    debitTAccount(
        getAmount(),
        InternalMethods.asTAccountOwnerInternal(policy).getOrCreateTAccount(revenueTAccountPattern));

    // credit <account>.<charge pattern>.RevenueRollup
    creditTAccount(
        getAmount(),
        InternalMethods.asTAccountOwnerInternal(policy.getAccount()).getOrCreateTAccount(InternalMethods.asChargePatternInternal(chargePattern).getRevenueRollupTAccountPattern()));
  }

  @Override
  public MonetaryAmount getRollupAmount() {
    // Expects exactly the debit and credit line items added by initialize, and is checked only
    // when assertions are enabled.
    assert (getLineItems().length == 2);
    return getAmount();
  }
}
