/*
 * Reports any rows still present in a table chosen by the caller, so an upgrade can be held back
 * until that table is empty. The constructor stores the table name and message, and the name is
 * reused in the description text.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class DropTableVersionCheck extends BCBeforeUpgradeVersionCheck {
  /**
   * The constructor sets this, and it is used both for the lookup and for the description, so each
   * instance covers exactly one table.
   */
  private String tableName;
  private String problemFoundMessage;

  public DropTableVersionCheck(int minorVersionWhenTriggerIsApplicable, String tableName, String problemFoundMessage) {
    super(minorVersionWhenTriggerIsApplicable);
    this.tableName = tableName;
    this.problemFoundMessage = problemFoundMessage;
  }

  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable table = getTable(tableName);
    IBeforeUpgradeSelectBuilder select = table.query();

    // Nothing is reported when the table is missing or has no rows. Otherwise the whole-table
    // select, its ID column and the caller's message are passed on.
    if (table.exists() && select.rowFound()) {
      registerVersionCheckProblemIfOneExists(select,
          table.getColumn("ID"), problemFoundMessage);
    }
  }

  @Override
  public String getDescription() {
    return "Version check to ensure all records have already been removed from " + tableName + " before running upgrade.";
  }
}
