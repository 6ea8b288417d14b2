package gw.api.database.upgrade.before;

/* Stand-in for the host platform: an UPDATE of a table before the upgrade. */

import gw.api.database.InOperation;
import gw.api.database.Relop;

public interface IBeforeUpgradeUpdateBuilder extends IBeforeUpgradeQueryableTable {
  /** column = value (a parameter, or a column reference or function). */
  IBeforeUpgradeUpdateBuilder set(Object column, Object value);

  /** column = (SELECT value FROM subselect ...). */
  IBeforeUpgradeUpdateBuilder set(Object column, IBeforeUpgradeQueryableTable subselect, Object value);

  IBeforeUpgradeRestriction getRestriction();

  IBeforeUpgradeUpdateBuilder withLogSQL(boolean logSQL);

  /** Runs the statement; returns the rows changed. */
  int execute();

  IBeforeUpgradeUpdateBuilder compare(Object column, Relop op, Object value);

  IBeforeUpgradeUpdateBuilder compareIn(Object column, Object... values);

  IBeforeUpgradeUpdateBuilder compareNotIn(Object column, Object... values);

  IBeforeUpgradeUpdateBuilder subselect(Object column, InOperation op, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  IBeforeUpgradeUpdateBuilder and(IBeforeUpgradeBooleanExpression expression);

  IBeforeUpgradeUpdateBuilder or(IBeforeUpgradeBooleanExpression expression);
}
