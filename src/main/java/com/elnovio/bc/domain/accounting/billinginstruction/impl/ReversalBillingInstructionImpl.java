/*
 * Implements a reversal billing instruction that must not build charges of its own. buildCharge
 * always throws, and beforeExecute requires the charge initializer list to be empty. Unlike the
 * other instructions here, beforeExecute does not call the superclass, and afterExecute does
 * nothing. The effective date is copied from the billing instruction of the charge being reversed,
 * and falls back to the current time.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.ReversalBillingInstructionStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.charge.ChargeInitializer;
import gw.bc.accounting.billinginstruction.entity.ReversalBillingInstruction;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;
import java.util.List;

public class ReversalBillingInstructionImpl extends ReversalBillingInstructionStub implements ReversalBillingInstruction{

  @Override
  public ChargeInitializer buildCharge(MonetaryAmount amount, ChargePattern chargePattern) {
    throw new UnsupportedOperationException(BCDisplayKeys.Java_Error_BillingInstruction_NotAReversalCharge.localize());
  }

  @Override
  public Date getEffectiveDate() {
    // Only the first charge is consulted. With no charges, or when the first has no reversed
    // charge, the current time is used instead.
    if (getCharges().length > 0 && getCharges()[0].getReversedCharge() != null ) {
      return getCharges()[0].getReversedCharge().getBillingInstruction().getEffectiveDate();
    }

    return DateTimeUtil.getNow();

  }

  @Override
  protected void beforeExecute (Date chargeEffectiveDate) {
    // An initializer added by any route fails this check with the same message that buildCharge
    // uses.
    Preconditions.checkState(getChargeInitializers().isEmpty(), BCDisplayKeys.Java_Error_BillingInstruction_NotAReversalCharge.localize());
  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    // no-op
  }

}
