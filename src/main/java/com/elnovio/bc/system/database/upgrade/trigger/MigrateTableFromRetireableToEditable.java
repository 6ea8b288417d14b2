/*
 * Drops the retired column from one named table, with both the table and the column checked for
 * existence first, so running it again or on a missing table does nothing. It also reports that it
 * has a version check. It builds that check for the same table and applicable minor version, so
 * the check and this trigger always refer to the same table.
 */
package com.elnovio.bc.system.database.upgrade.trigger;

import com.elnovio.bc.system.database.upgrade.check.MigrateTableFromRetireableToEditableVersionCheck;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.pl.persistence.core.entity.Retireable;

public class MigrateTableFromRetireableToEditable extends BCBeforeUpgradeVersionTrigger{

  private final String _tableName;

  public MigrateTableFromRetireableToEditable(int minorVersionWhenTriggerIsApplicable, String tableName) {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable table = getTable(_tableName);
    if (table.exists()) {
      // The column name comes from Retireable's retired property, not a hard-coded string.
      IBeforeUpgradeColumn retiredColumn = table.getColumn(Retireable.RETIRED_DYNPROP.getColumnName());
      if(retiredColumn.exists()) {
        retiredColumn.drop();
      }
    }
  }

  @Override
  public String getDescription() {
    return "Drop "+_tableName+".retired.";
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The check receives this trigger's minor version and table name.
    return new MigrateTableFromRetireableToEditableVersionCheck(getApplicableMinorVersion(), _tableName);
  }

}
