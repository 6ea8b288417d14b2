package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: the database upgrader, holding the application's upgrades (registered through
 * DatabaseDependencies.setUpgradeManager).
 * Entry points, for a database at schema version major.minor:
 *  - getTriggers(major, minor): the version triggers that apply, in order: those of every upgrade to a later major version,
 *    and of the upgrade to the same major version whose minor version is above minor;
 *  - print(major, minor, out): lists them with their version checks;
 *  - run(major, minor, out): the database here is made from the current data model, so it is at the current version (the
 *    last upgrade's major version and the highest minor version of its triggers): a database at another version cannot be
 *    had, and run answers so and returns false, as it does below the minimum major version. At the current version it
 *    runs every version check (one that fails counts as a problem), then, when none found a problem, every trigger that
 *    applies, against the database's catalog (see Database); reports each step and returns whether all went through. */

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.datamodel.upgrade.IDatamodelChange;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public abstract class UpgradeManager {
  public abstract int getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade();

  public abstract List<DatamodelUpgradeBase> getUpgradesForApplication();

  public List<BeforeUpgradeVersionTrigger> getTriggers(int major, int minor) {
    if (major < getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade()) {
      throw new IllegalArgumentException("Databases below major version " + getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade()
          + " cannot be upgraded; this one is at " + major + "." + minor);
    }
    List<BeforeUpgradeVersionTrigger> triggers = new ArrayList<BeforeUpgradeVersionTrigger>();
    for (DatamodelUpgradeBase upgrade : getUpgradesForApplication()) {
      for (IDatamodelChange<? extends BeforeUpgradeVersionTrigger> change : upgrade.getBeforeUpgradeDatamodelChanges()) {
        BeforeUpgradeVersionTrigger trigger = change.getDatabaseUpgradeVersionTrigger();
        if (upgrade.getMajorVersion() > major || (upgrade.getMajorVersion() == major && trigger.getApplicableMinorVersion() > minor)) {
          triggers.add(trigger);
        }
      }
    }
    return triggers;
  }

  public void print(int major, int minor, PrintStream out) {
    List<BeforeUpgradeVersionTrigger> triggers = getTriggers(major, minor);
    out.println(triggers.size() + " version triggers apply to a database at " + major + "." + minor);
    for (BeforeUpgradeVersionTrigger trigger : triggers) {
      out.println(trigger);
      if (trigger.hasVersionCheck()) {
        out.println("  check " + trigger.createVersionCheck());
      }
    }
  }

  /** The version of the database here: {major, minor} of the current data model. */
  public int[] getCurrentVersion() {
    int[] current = {0, 0};
    for (DatamodelUpgradeBase upgrade : getUpgradesForApplication()) {
      if (upgrade.getMajorVersion() > current[0]) {
        current = new int[] {upgrade.getMajorVersion(), 0};
      }
      if (upgrade.getMajorVersion() == current[0]) {
        for (IDatamodelChange<? extends BeforeUpgradeVersionTrigger> change : upgrade.getBeforeUpgradeDatamodelChanges()) {
          current[1] = Math.max(current[1], change.getDatabaseUpgradeVersionTrigger().getApplicableMinorVersion());
        }
      }
    }
    return current;
  }

  public boolean run(int major, int minor, PrintStream out) {
    if (major < getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade()) {
      out.println("Upgrade refused: databases below major version " + getMinimumApplicationMajorSchemaVersionSupportedForDatabaseUpgrade()
          + " cannot be upgraded; this one is at " + major + "." + minor);
      return false;
    }
    int[] current = getCurrentVersion();
    if (major != current[0] || minor != current[1]) {
      out.println("Upgrade refused: the database here is at " + current[0] + "." + current[1]
          + ", the current data model; there is no database at " + major + "." + minor + " to upgrade");
      return false;
    }
    List<BeforeUpgradeVersionTrigger> triggers = getTriggers(major, minor);
    UpgraderContext.setActiveContext(new UpgraderContext(new UpgraderContext.SchemaVersion(major, minor),
        DatabaseDependencies.getDatabase().getDatabaseSchema()));
    try {
      List<String> problems = new ArrayList<String>();
      for (BeforeUpgradeVersionTrigger trigger : triggers) {
        if (trigger.hasVersionCheck()) {
          BeforeUpgradeVersionCheck check = trigger.createVersionCheck();
          try {
            check.verifyUpgradability();
          } catch (RuntimeException e) {
            problems.add(check + " could not run: " + e);
          }
          out.println("check " + check + ": " + (check.getVersionCheckProblems().isEmpty() ? "ok" : check.getVersionCheckProblems()));
          problems.addAll(check.getVersionCheckProblems());
        }
      }
      if (!problems.isEmpty()) {
        out.println("Upgrade stopped: " + problems.size() + " version check problems");
        return false;
      }
      boolean allDone = true;
      for (BeforeUpgradeVersionTrigger trigger : triggers) {
        try {
          trigger.execute();
          out.println("done " + trigger);
        } catch (RuntimeException e) {
          allDone = false;
          out.println("FAILED " + trigger + ": " + e);
        }
      }
      return allDone;
    } finally {
      UpgraderContext.setActiveContext(null);
    }
  }
}
