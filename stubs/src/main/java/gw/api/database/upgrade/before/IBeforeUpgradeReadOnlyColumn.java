package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a column of a table before the upgrade, for reading. */

public interface IBeforeUpgradeReadOnlyColumn {
  String getName();

  boolean exists();

  IBeforeUpgradeReadOnlyTable getTable();
}
