package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: the upgrade of the database to one application major version: its version triggers, in the
 * order they run, and helpers for the common schema changes (each applied only when what it changes is there). */

import gw.api.database.upgrade.after.AfterUpgradeVersionTrigger;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.util.List;

public abstract class DatamodelUpgradeBase {
  private final int _majorVersion;

  protected DatamodelUpgradeBase(int majorVersion) {
    _majorVersion = majorVersion;
  }

  public int getMajorVersion() {
    return _majorVersion;
  }

  public abstract int getAssociatedPlatformMajorVersion();

  public abstract List<IDatamodelChange<? extends BeforeUpgradeVersionTrigger>> getBeforeUpgradeDatamodelChanges();

  public abstract List<IDatamodelChange<? extends AfterUpgradeVersionTrigger>> getAfterUpgradeDatamodelChanges();

  protected BeforeUpgradeVersionTrigger renameColumn(int minorVersion, final String tableName, final String oldName, final String newName) {
    return new BeforeUpgradeVersionTrigger(minorVersion) {
      public void execute() {
        IBeforeUpgradeColumn column = getTable(tableName).getColumn(oldName);
        if (column.exists() && !getTable(tableName).getColumn(newName).exists()) {
          column.rename(newName);
        }
      }

      public String getDescription() {
        return "Rename column " + tableName + "." + oldName + " to " + newName;
      }
    };
  }

  protected BeforeUpgradeVersionTrigger renameTable(int minorVersion, final String oldName, final String newName) {
    return new BeforeUpgradeVersionTrigger(minorVersion) {
      public void execute() {
        if (getTable(oldName).exists() && !getTable(newName).exists()) {
          getTable(oldName).rename(newName);
        }
      }

      public String getDescription() {
        return "Rename table " + oldName + " to " + newName;
      }
    };
  }

  protected BeforeUpgradeVersionTrigger dropColumnsBeforeUpgrade(int minorVersion, final String tableName, final String... columnNames) {
    return new BeforeUpgradeVersionTrigger(minorVersion) {
      public void execute() {
        IBeforeUpgradeTable table = getTable(tableName);
        for (String name : columnNames) {
          if (table.getColumn(name).exists()) {
            table.getColumn(name).drop();
          }
        }
      }

      public String getDescription() {
        return "Drop columns " + String.join(", ", columnNames) + " of " + tableName;
      }
    };
  }

  protected BeforeUpgradeVersionTrigger dropTableBeforeUpgrade(int minorVersion, final String tableName) {
    return new BeforeUpgradeVersionTrigger(minorVersion) {
      public void execute() {
        if (getTable(tableName).exists()) {
          getTable(tableName).drop();
        }
      }

      public String getDescription() {
        return "Drop table " + tableName;
      }
    };
  }
}
