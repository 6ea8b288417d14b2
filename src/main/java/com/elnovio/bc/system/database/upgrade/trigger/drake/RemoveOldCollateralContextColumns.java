/*
 * Drops the paymentid and policyperiodid columns from bc_collateralcontext during the upgrade.
 * Each column is looked up and dropped on its own, so the second drop does not depend on the
 * first.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RemoveOldCollateralContextColumns extends BCBeforeUpgradeVersionTrigger {

  /**
   * These constants name the table and columns for both execute and getDescription.
   */
  private final static String BC_COLLATERALCONTEXT = "bc_collateralcontext";
  private final static String PAYMENTID_COLUMN = "paymentid";
  private final static String POLICYPERIODID_COLUMN = "policyperiodid";

  public RemoveOldCollateralContextColumns() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable collateralContext = getTable(BC_COLLATERALCONTEXT);
    IBeforeUpgradeColumn paymentID = collateralContext.getColumn(PAYMENTID_COLUMN);
    // Each drop is guarded by exists. The trigger therefore passes when either column, or both, is
    // already gone, and it can run again without failing.
    if (paymentID.exists())
      paymentID.drop();
    IBeforeUpgradeColumn policyPeriodID = collateralContext.getColumn(POLICYPERIODID_COLUMN);
    if (policyPeriodID.exists())
      policyPeriodID.drop();
  }

  @Override
  public String getDescription() {
    // The text is built from the same constants that execute uses, so it names exactly the table
    // and columns being dropped.
    return "Deletes " + PAYMENTID_COLUMN + " and " + POLICYPERIODID_COLUMN + " from " + BC_COLLATERALCONTEXT;
  }
}
