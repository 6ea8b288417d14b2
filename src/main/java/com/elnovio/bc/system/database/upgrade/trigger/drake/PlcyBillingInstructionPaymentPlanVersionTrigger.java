/*
 * Renames the ModifiedPaymentPlanID column of bc_BillingInstruction to PaymentPlanID as a
 * before-upgrade step, run only when the base trigger's gate for upgrades from before 303 applies.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * This is to rename BillingInstruction ModifiedPaymentPlanID column to PaymentPlanID
 */
public class PlcyBillingInstructionPaymentPlanVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public PlcyBillingInstructionPaymentPlanVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable billingInstructionTable = getTable("bc_BillingInstruction");
    IBeforeUpgradeColumn oldColumn = billingInstructionTable.getColumn("ModifiedPaymentPlanID");
    // No exists() check guards the rename, so it runs whenever the version gate set in the
    // constructor lets the trigger run.
    oldColumn.rename("PaymentPlanID");
  }

  @Override
  public String getDescription() {
    return "Rename column ModifiedPaymentPlanID to PaymentPlanID on bc_BillingInstruction";
  }
}
