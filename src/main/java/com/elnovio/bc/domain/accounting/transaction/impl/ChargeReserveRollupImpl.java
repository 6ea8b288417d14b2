/*
 * Builds a two-line ledger entry that moves a pass-through charge's reserve from a policy period
 * up to its account. initialize unpacks a ChargeReserveRollupData and records the charge pattern,
 * owner and amount. It then debits the policy's reserve TAccount and credits the account's
 * reserve-rollup TAccount by that same amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeReserveRollupStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.PassThroughCharge;
import gw.pl.currency.MonetaryAmount;

public class ChargeReserveRollupImpl extends ChargeReserveRollupStub implements ChargeReserveRollupInternal {
  @Override
  protected void initialize(Object data) {
    ChargeReserveRollupData txnData = (ChargeReserveRollupData) data;
    PassThroughCharge chargePattern = txnData.getChargePattern();
    PolicyPeriod policy = txnData.getPolicy();
    MonetaryAmount amount = txnData.getAmount();

    setChargePattern(chargePattern);
    setTAccountOwner(policy);
    // The amount must be set before posting, because both postings below read it back through
    // getAmount, which keeps the debit and credit equal.
    setAmount(amount);

    // debit <pass through charge>.Reserve
    debitTAccount(
        getAmount(),
        InternalMethods.asTAccountOwnerInternal(policy).getOrCreateTAccount(InternalMethods.asPassThroughChargeInternal(chargePattern).getReserveTAccountPattern()));

    // credit <account>.<pass through charge>.ReserveRollup
    creditTAccount(
        getAmount(),
        InternalMethods.asTAccountOwnerInternal(policy.getAccount()).getOrCreateTAccount(InternalMethods.asPassThroughChargeInternal(chargePattern).getReserveRollupTAccountPattern()));
  }
}
