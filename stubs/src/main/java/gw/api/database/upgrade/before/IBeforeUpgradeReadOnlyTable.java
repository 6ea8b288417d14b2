package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a table of the database as it is before the upgrade, for reading. */

public interface IBeforeUpgradeReadOnlyTable {
  String getName();

  boolean exists();

  IBeforeUpgradeReadOnlyColumn getColumn(String name);

  IBeforeUpgradeSelectBuilder query();
}
