/*
 * Blocks the upgrade while bc_receivableaging holds any row at all. The query carries no
 * conditions, so any record in the table is enough to register the problem.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class ReceivableAgingVersionCheck extends BCBeforeUpgradeVersionCheck {
  public ReceivableAgingVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable bc_receivableaging = getTable("bc_receivableaging");
    IBeforeUpgradeSelectBuilder select = bc_receivableaging.query();

    // rowFound on the unfiltered query is true exactly when the table is not empty, so an empty
    // table skips registration entirely.
    if (select.rowFound()) {
      registerVersionCheckProblemIfOneExists(select, bc_receivableaging.getColumn("ID"), "Cannot upgrade until all ReceivableAging records have been migrated/removed.");
    }
  }

  @Override
  public String getDescription() {
    return "Version check to ensure all ReceivableAging records have already been migrated/removed before running upgrade.";
  }
}
