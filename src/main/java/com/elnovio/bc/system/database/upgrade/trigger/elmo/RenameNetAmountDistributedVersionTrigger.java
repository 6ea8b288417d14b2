/*
 * Renames NetAmountDistributed on bc_basedist to NetDistributedToInvoiceItems and changes its
 * column type to match the data model.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RenameNetAmountDistributedVersionTrigger extends BeforeUpgradeVersionTrigger {
  public RenameNetAmountDistributedVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IBeforeUpgradeTable baseDist = getTable("bc_basedist");
    // The type change is chained onto the column that rename returns, so it applies to the column
    // under its new name.
    baseDist.getColumn("NetAmountDistributed").rename("NetDistributedToInvoiceItems").alterColumnTypeToMatchDatamodel();
  }

  public boolean hasVersionCheck() {
    return false;
  }

  public String getDescription() {
    return "Change NetAmountDistributed to NetDistributedToInvoiceItems on BaseDist.";
  }
}
