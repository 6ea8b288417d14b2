/*
 * Adds OverridingPayerAccountID to the PolicyPeriod table only when the column is not already
 * there, under the same before-700 condition as the other triggers here.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Adds the OverridingPayerAccountID column to the PolicyPeriod table if it does not exist yet.
 */
public class AddOverridingPayerAccountToPolicyPeriodVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public AddOverridingPayerAccountToPolicyPeriodVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable policyPeriod = getTable("PolicyPeriod");
    IBeforeUpgradeColumn overridingPayerAccountID = policyPeriod.getColumn("OverridingPayerAccountID");
    // The exists check makes the step repeatable: a second run finds the column and does nothing,
    // instead of creating it again.
    if (! overridingPayerAccountID.exists()) {
      overridingPayerAccountID.create();
    }
  }

  @Override
  public String getDescription() {
    return "Creates PolicyPeriod.OverridingPayerAccount column with NULL default value.";
  }
}
