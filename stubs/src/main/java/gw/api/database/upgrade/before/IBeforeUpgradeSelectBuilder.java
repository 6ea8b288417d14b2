package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a SELECT over a table before the upgrade. */

import gw.api.database.InOperation;
import gw.api.database.Relop;

import java.util.List;

public interface IBeforeUpgradeSelectBuilder extends IBeforeUpgradeQueryableTable {
  /** Runs the query; each row holds the values of the given columns or functions, in order. */
  List<Object[]> read(Object... columns);

  boolean rowFound();

  IBeforeUpgradeSelectBuilder groupBy(Object... columns);

  /** The conditions on the groups. */
  IBeforeUpgradeRestriction having();

  /** A query over the rows of this one, with these columns. */
  IBeforeUpgradeSelectBuilder createQueryOnDerivedTable(BeforeUpgradeDerivedTableColumn... columns);

  IBeforeUpgradeSelectBuilder compare(Object column, Relop op, Object value);

  IBeforeUpgradeSelectBuilder compareIn(Object column, Object... values);

  IBeforeUpgradeSelectBuilder compareNotIn(Object column, Object... values);

  IBeforeUpgradeSelectBuilder subselect(Object column, InOperation op, IBeforeUpgradeQueryableTable subselect, Object subColumn);

  IBeforeUpgradeSelectBuilder and(IBeforeUpgradeBooleanExpression expression);

  IBeforeUpgradeSelectBuilder or(IBeforeUpgradeBooleanExpression expression);
}
