package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a table taking part in a before-upgrade statement under its own alias: its columns, its
 * conditions and the tables joined to it. */

import gw.api.database.InOperation;
import gw.api.database.Relop;

public interface IBeforeUpgradeQueryableTable extends IBeforeUpgradeJoinableRestriction {
  /** column: a name or an IBeforeUpgradeColumn of this table. */
  IBeforeUpgradeColumnRef getColumnRef(Object column);

  /** Inner join of table on column = table.ID. */
  IBeforeUpgradeQueryableTable join(Object column, IBeforeUpgradeReadOnlyTable table);

  /** Inner join of table on column = table.tableColumn. */
  IBeforeUpgradeQueryableTable join(Object column, IBeforeUpgradeReadOnlyTable table, Object tableColumn);

  IBeforeUpgradeQueryableTable leftOuterJoin(Object column, IBeforeUpgradeReadOnlyTable table, Object tableColumn);

  IBeforeUpgradeQueryableTable compare(Object column, Relop op, Object value);

  IBeforeUpgradeQueryableTable compareIn(Object column, Object... values);

  IBeforeUpgradeQueryableTable compareNotIn(Object column, Object... values);

  IBeforeUpgradeQueryableTable subselect(Object column, InOperation op, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  IBeforeUpgradeQueryableTable and(IBeforeUpgradeBooleanExpression expression);

  IBeforeUpgradeQueryableTable or(IBeforeUpgradeBooleanExpression expression);
}
