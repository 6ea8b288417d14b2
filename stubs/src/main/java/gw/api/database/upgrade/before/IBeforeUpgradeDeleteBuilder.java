package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a DELETE from a table before the upgrade. */

import gw.api.database.InOperation;
import gw.api.database.Relop;

public interface IBeforeUpgradeDeleteBuilder extends IBeforeUpgradeQueryableTable {
  IBeforeUpgradeDeleteBuilder withLogSQL(boolean logSQL);

  /** Runs the statement; returns the rows deleted. */
  int execute();

  IBeforeUpgradeDeleteBuilder compare(Object column, Relop op, Object value);

  IBeforeUpgradeDeleteBuilder compareIn(Object column, Object... values);

  IBeforeUpgradeDeleteBuilder compareNotIn(Object column, Object... values);

  IBeforeUpgradeDeleteBuilder subselect(Object column, InOperation op, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  IBeforeUpgradeDeleteBuilder and(IBeforeUpgradeBooleanExpression expression);

  IBeforeUpgradeDeleteBuilder or(IBeforeUpgradeBooleanExpression expression);
}
