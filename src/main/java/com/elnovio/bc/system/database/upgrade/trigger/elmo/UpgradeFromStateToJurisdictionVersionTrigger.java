/*
 * Renames State-based columns to Jurisdiction names in three tables and renames
 * bc_condcmsnsubplanstate, using only the schema operations of the before-upgrade table API. The
 * class extends BeforeUpgradeVersionTrigger directly and turns off the version check. The three
 * rename steps run in the order listed in execute.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Renames the PolicyPeriod.RiskState to PolicyPeriod.RiskJurisdiction, CondCmsnSubPlan.AllStates to
 * CondCmsnSubPlan.AllJurisdictions, CondCmsnSubPlanState.State to CondCmsnSubPlanState.Jurisdiction,
 * and table bc_condcmsnsubplanstate to bc_condcmsnsubplanjurisdict
 */
public class UpgradeFromStateToJurisdictionVersionTrigger extends BeforeUpgradeVersionTrigger {

  public UpgradeFromStateToJurisdictionVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    upgradeCondCmsnSubPlanToJurisdiction();
    upgradeCondCmsnSubPlanStateToJurisdiction();
    upgradePolicyPeriodToJurisdiction();
  }

  private void upgradeCondCmsnSubPlanToJurisdiction() {
    IBeforeUpgradeTable table = getTable("bc_commissionsubplan");
    table.getColumn("AllStates").rename("AllJurisdictions");
  }

  private void upgradeCondCmsnSubPlanStateToJurisdiction() {
    IBeforeUpgradeTable table = getTable("bc_condcmsnsubplanstate");
    table.getColumn("State").rename("Jurisdiction");
    // The column is renamed first, while the table still has its old name, and then the table
    // itself is renamed.
    table.rename("bc_condcmsnsubplanjurisdict");
    // Indexes are created only after both renames, so they are built on the final table and column
    // names.
    table.createAllIndexes();
  }

  private void upgradePolicyPeriodToJurisdiction() {
    IBeforeUpgradeTable table = getTable("bc_policyperiod");
    table.getColumn("RiskState").rename("RiskJurisdiction");
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Renames PolicyPeriod.RiskState to RiskJurisdiction, CondCmsnSubPlan.AllStates to " +
        "AllJurisdictions, CondCmsnSubPlanState.State to Jurisdiction, and table bc_condcmsnsubplanstate to " +
        "bc_condcmsnsubplanjurisdiction";
  }
}
