/*
 * Implements a billing instruction whose charges are posted against a collateral requirement,
 * which is also its T-account owner. Execution first runs the superclass checks and then requires
 * the requirement to be segregated, failing through Guava's checkArgument otherwise. The effective
 * date comes from the ICollateral plugin's charge date for that requirement. The post-execute step
 * is left empty.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.SegregatedCollReqBIStub;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.plugin.account.ICollateral;

import java.util.Date;
import java.util.List;

public class SegregatedCollReqBIImpl extends SegregatedCollReqBIStub implements SegregatedCollReqBIInternal {
  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {

    super.beforeExecute(chargeEffectiveDate);

    // checkArgument throws IllegalArgumentException with the requirement filled into the %s
    // placeholder when isSegregated returns false.
    Preconditions.checkArgument(getSegregatedCollReq().isSegregated(),
        "Cannot issue charge against non-segregated collateral requirement %s", getSegregatedCollReq());

  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {

  }

  @Override
  public Date getEffectiveDate() {
    return (((ICollateral) PLDependencies.getPluginConfig().getPlugin(ICollateral.class))).getCollateralChargeDate(getSegregatedCollReq());
  }

  @Override
  protected TAccountOwner getTAccountOwner() {
    // Charges are posted to the collateral requirement's T-accounts rather than to an account or
    // policy period.
    return getSegregatedCollReq();
  }
}
