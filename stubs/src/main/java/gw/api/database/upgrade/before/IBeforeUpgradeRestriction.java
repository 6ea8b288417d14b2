package gw.api.database.upgrade.before;

/* Stand-in for the host platform: the conditions of a before-upgrade statement. The conditions added to one restriction are joined with AND,
 * or with OR inside an or() group. A String on the left names a column; a value on the right (not a column, column
 * reference or function) becomes a parameter. */

import gw.api.database.InOperation;
import gw.api.database.Relop;

public interface IBeforeUpgradeRestriction {
  IBeforeUpgradeRestriction compare(Object column, Relop op, Object value);

  IBeforeUpgradeRestriction compareIn(Object column, Object... values);

  IBeforeUpgradeRestriction compareNotIn(Object column, Object... values);

  /** column IN / NOT IN (SELECT subColumn FROM subselect ...), subselect being a query or a table joined into one. */
  IBeforeUpgradeRestriction subselect(Object column, InOperation op, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  /** A group whose conditions are joined with AND. */
  IBeforeUpgradeRestriction and(IBeforeUpgradeBooleanExpression expression);

  /** A group whose conditions are joined with OR. */
  IBeforeUpgradeRestriction or(IBeforeUpgradeBooleanExpression expression);
}
