package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a column of a table under its alias in one before-upgrade statement. */

public interface IBeforeUpgradeColumnRef {
  void appendSQLString(StringBuilder sql);
}
