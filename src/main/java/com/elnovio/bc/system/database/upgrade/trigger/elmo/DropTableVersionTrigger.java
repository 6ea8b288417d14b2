/*
 * Drops one named table as a before-upgrade step and attaches a DropTableVersionCheck built for
 * the same table and minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.DropTableVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

/**
 * Drop tables if there are no records left in them, fail otherwise.
 */
public class DropTableVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  private String tableName;
  private String versionCheckMessage;

  public DropTableVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName) {
    // A null message tells createVersionCheck to build its default text from the table name.
    this(minorVersionWhenTriggerIsApplicable, tableName, null);
  }

  public DropTableVersionTrigger(int minorVersionWhenTriggerIsApplicable, String tableName, String versionCheckMessage) {
    super(minorVersionWhenTriggerIsApplicable);
    this.tableName = tableName;
    this.versionCheckMessage = versionCheckMessage;
  }

  @Override
  public void execute() {
    // No row check happens here; drop is called directly on the table.
    getTable(tableName).drop();
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The default is stored back in the field, so later calls reuse it, while a message given to
    // the constructor passes through unchanged.
    if (versionCheckMessage == null) {
      versionCheckMessage = "Cannot upgrade until all records have been migrated/removed from the " + tableName + " table.";
    }
    return new DropTableVersionCheck(getApplicableMinorVersion(), tableName, versionCheckMessage);
  }

  @Override
  public String getDescription() {
    return "Ensures all records have been migrated/removed from " + tableName + ", then drops the table.";
  }
}
