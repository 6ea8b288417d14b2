package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.check.doughnut.NonReversedItemCommissionOnReversedInvoiceItemVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

// The work for this check is done by the version check itself; this trigger only makes it run from version 8000 on.
public class NonReversedItemCommissionOnReversedInvoiceItemVersionCheckVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public NonReversedItemCommissionOnReversedInvoiceItemVersionCheckVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_704);
  }

  @Override
  public void execute() {
    // No-op - trigger only exists to allow the version check to run
  }

  @Override
  public String getDescription() {
    return "Version trigger exists only to allow NonReversedItemCommissionOnReversedInvoiceItemVersionCheck to run";
  }

  /**
   * Returning true is what makes the check from createVersionCheck run.
   */
  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The check gets the same minor version this trigger was built with.
    return new NonReversedItemCommissionOnReversedInvoiceItemVersionCheck(getApplicableMinorVersion());
  }
}
