/*
 * Replaces the PolicyPeriod AgencyBill flag with a BillingMethod typekey column. When
 * BillingMethod is absent, execute creates it, fills every row from AgencyBill and then drops
 * AgencyBill. When the column already exists nothing happens, so a second run does nothing.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class PolicyPeriodBillingMethodVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public PolicyPeriodBillingMethodVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable policyPeriod = getTable("PolicyPeriod");

    IBeforeUpgradeColumn billingMethodColumn = policyPeriod.getColumn("BillingMethod");

    if (!billingMethodColumn.exists()) {
      // billingMethod is a new column, convert existing data
      billingMethodColumn.create();

      IBeforeUpgradeUpdateBuilder update = policyPeriod.update();
      Integer agencyBillType = getTypeKeyID("bctl_policyperiodbillingmethod", "AgencyBill");
      Integer directBillType = getTypeKeyID("bctl_policyperiodbillingmethod", "DirectBill");
      // Rows with AgencyBill FALSE get the DirectBill typekey and all other rows get the
      // AgencyBill typekey; a NULL AgencyBill matches no WHEN branch, so it falls to ELSE and
      // becomes AgencyBill.
      IBeforeUpgradeDBFunction caseStatement = BeforeUpgradeDBFunction.Literal(
          "CASE ",
          update.getColumnRef("AgencyBill"),
          " WHEN ",
          FALSE,
          " THEN ",
          directBillType,
          " ELSE ",
          agencyBillType,
          " END");
      update.set("BillingMethod", caseStatement);
      update.execute();

      // The drop must come after execute, because the CASE reads AgencyBill.
      policyPeriod.getColumn("AgencyBill").drop();
    }
  }

  @Override
  public String getDescription() {
    return "Converts PolicyPeriod.AgencyBill bit to PolicyPeriod.BillingMethod typekey column.";
  }
}
