/*
 * Renames the bc_ModifiedFromSPI table to bc_ModifiedFromBSDI without touching any row data.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RenameBaseSuspDistItemModifiedFromEdgeTableVersionTrigger extends BeforeUpgradeVersionTrigger {

  public RenameBaseSuspDistItemModifiedFromEdgeTableVersionTrigger(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IBeforeUpgradeTable upgradeTable = getTable("bc_ModifiedFromSPI");
    upgradeTable.rename("bc_ModifiedFromBSDI");
  }

  /**
   * hasVersionCheck returns false, so no check is supplied for this rename.
   */
  public boolean hasVersionCheck() {
    return false;
  }

  public String getDescription() {
    return "Renames bc_ModifiedFromSPI to bc_ModifiedFromBSDI";
  }
}
