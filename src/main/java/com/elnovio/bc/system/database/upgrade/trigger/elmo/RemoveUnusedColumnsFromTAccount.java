/*
 * Drops the Retired and Description columns from bc_taccount in a single dropColumns call, and
 * declares a version check built for bc_taccount and this trigger's minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.MigrateTableFromRetireableToEditableVersionCheck;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RemoveUnusedColumnsFromTAccount extends BeforeUpgradeVersionTrigger {
  public RemoveUnusedColumnsFromTAccount(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IBeforeUpgradeTable tAccountTable = getTAccountTable();
    tAccountTable.dropColumns(new IBeforeUpgradeColumn[]{
            tAccountTable.getColumn("Retired"),
            tAccountTable.getColumn("Description")});
  }

  public boolean hasVersionCheck() {
    return true;
  }

  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The check receives the table name, so it is pointed at bc_taccount, the same table that
    // getTAccountTable returns.
    return new MigrateTableFromRetireableToEditableVersionCheck(getApplicableMinorVersion(), "bc_taccount");
  }

  public String getDescription() {
    return "Removes unused column TAccount.Description and converts TAccount from retireable to editable by removing TAccount.Retired.";
  }

  private IBeforeUpgradeTable getTAccountTable() {
    return getTable("bc_taccount");
  }
}
