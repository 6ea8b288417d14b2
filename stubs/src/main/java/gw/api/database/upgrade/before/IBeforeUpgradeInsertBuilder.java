package gw.api.database.upgrade.before;

/* Stand-in for the host platform: an INSERT of one row before the upgrade. */

public interface IBeforeUpgradeInsertBuilder {
  /** column (a name or an IBeforeUpgradeColumn) = value (a parameter, or a column reference or function). */
  IBeforeUpgradeInsertBuilder mapColumn(Object column, Object value);

  /** column = (SELECT subColumn FROM subselect ...). */
  IBeforeUpgradeInsertBuilder mapColumn(Object column, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  int execute();
}
