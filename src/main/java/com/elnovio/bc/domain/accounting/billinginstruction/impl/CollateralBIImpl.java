/*
 * Collateral billing instruction whose effective date comes from the collateral plugin. It keeps
 * the superclass pre-execution step but does no post-execution work.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CollateralBIStub;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.plugin.account.ICollateral;

import java.util.Date;
import java.util.List;

public class CollateralBIImpl extends CollateralBIStub implements CollateralBIInternal {

  @Override
  public Date getEffectiveDate() {
    // The plugin is looked up on every call, so the date comes from whichever plugin is configured
    // for the collateral requirement at that moment.
    ICollateral collateralPlugin = (ICollateral) PLDependencies.getPluginConfig().getPlugin( ICollateral.class );
    return collateralPlugin.getCollateralChargeDate( getCollateralRequirement() );
  }

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    super.beforeExecute(chargeEffectiveDate);
  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {

  }

}
