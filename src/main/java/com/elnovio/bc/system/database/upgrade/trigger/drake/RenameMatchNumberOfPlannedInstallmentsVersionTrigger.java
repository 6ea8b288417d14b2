/*
 * Renames the MatchNumberOfPlannedInstallments typecode in the payment plan modifier typelist to
 * MatchPlannedInstallments during the before-upgrade phase. It looks up the old typecode's key ID
 * first. It hands the rename to a RenameTypekeysUpgradeVersionTrigger only when the typelist table
 * exists and that ID was found.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RenameTypekeysUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.util.HashMap;

public class RenameMatchNumberOfPlannedInstallmentsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public RenameMatchNumberOfPlannedInstallmentsVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  public void execute() {
    IBeforeUpgradeTable paymentPlanModifierTypelistTable = getTable("bctl_paymentplanmodifier");

    String tableName = "bctl_paymentplanmodifier";
    String oldTypecode = "MatchNumberOfPlannedInstallments";
    // A null ID means the old typecode is not in the table, and the rename is skipped.
    Integer oldTypecodeInt = getTypeKeyID(tableName, oldTypecode);

    if (paymentPlanModifierTypelistTable.exists() && oldTypecodeInt != null) {
      HashMap<String, String> oldToNewTypecodes = Maps.newHashMap();
      oldToNewTypecodes.put("MatchNumberOfPlannedInstallments", "MatchPlannedInstallments");
      // The helper trigger is built and run inline with this trigger's applicable minor version,
      // not scheduled as a trigger of its own.
      RenameTypekeysUpgradeVersionTrigger remapTypekey = new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(), tableName, oldToNewTypecodes);
      remapTypekey.execute();
    }
  }

  @Override
  public String getDescription() {
    return "Moves references to MatchNumberOfPlannedInstallments.";
  }
}
