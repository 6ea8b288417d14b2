/*
 * Blocks the upgrade while bc_receivableagingworkitem holds any row, whatever its state. The query
 * has no filters, so one leftover work item is enough to stop it.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class ReceivableAgingWorkItemVersionCheck extends BCBeforeUpgradeVersionCheck {
  public ReceivableAgingWorkItemVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable bc_receivableagingworkitem = getTable("bc_receivableagingworkitem");
    IBeforeUpgradeSelectBuilder select = bc_receivableagingworkitem.query();

    // With no conditions on the select, rowFound only tests whether the table is non-empty;
    // registration runs only in that case and passes the ID column for reporting.
    if (select.rowFound()) {
      registerVersionCheckProblemIfOneExists(select, bc_receivableagingworkitem.getColumn("ID"), "The ReceivableAgingWorkItem table is not empty. Please ensure all work items are completed or cleared before upgrading");
    }
  }

  @Override
  public String getDescription() {
    return "Version check to ensure all ReceivableAgingWorkItem records have already been processed before running upgrade.";
  }
}
