package gw.api.database.upgrade.before;

/* Stand-in for the host platform: an INSERT ... SELECT before the upgrade: the rows of a query copied into a table. */

public interface IBeforeUpgradeInsertSelectBuilder {
  /** column (a name or an IBeforeUpgradeColumn) = value (a source column reference or function, or a parameter). */
  IBeforeUpgradeInsertSelectBuilder mapColumn(Object column, Object value);

  /** column = (SELECT subColumn FROM subselect ...). */
  IBeforeUpgradeInsertSelectBuilder mapColumn(Object column, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  /** Every other column of the target takes the source column of the same name, except the ones named. */
  IBeforeUpgradeInsertSelectBuilder mapAllUnmappedColumns(String... excludedColumns);

  IBeforeUpgradeQueryableTable getSourceQueryableTable();

  IBeforeUpgradeInsertSelectBuilder withLogSQL(boolean logSQL);

  int execute();
}
