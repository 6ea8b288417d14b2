package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a table of the database before the upgrade, which the upgrade may create, change, fill or drop. */

import gw.datatype.IDataType;
import gw.util.Pair;

public interface IBeforeUpgradeTable extends IBeforeUpgradeReadOnlyTable {
  IBeforeUpgradeColumn getColumn(String name);

  /** Creates the table with the columns the data model gives it. */
  IBeforeUpgradeTable create();

  /** Creates the indexes the data model gives the table; returns it. */
  IBeforeUpgradeTable createAllIndexes();

  /** Creates this table as a temporary table with these columns; returns it. */
  IBeforeUpgradeTable createAsNewTempTable(Pair<String, IDataType>... columns);

  void createIndex(boolean unique, String... columns);

  /** A new temporary table with the columns the data model gives this table. */
  IBeforeUpgradeTable createNewTempTableBasedOnCurrentSchema();

  /** A new temporary table with the columns this table has now. */
  IBeforeUpgradeTable createNewTempTableBasedOnThis();

  void drop();

  void dropAllFKsToMe();

  void dropAllIndexes();

  void dropColumns(IBeforeUpgradeColumn... columns);

  void rename(String newName);

  void updateStatistics();

  IBeforeUpgradeDeleteBuilder delete();

  IBeforeUpgradeInsertBuilder insert();

  IBeforeUpgradeInsertSelectBuilder insertSelect(IBeforeUpgradeQueryableTable source);

  /** Copies the rows of a whole table. */
  IBeforeUpgradeInsertSelectBuilder insertSelect(IBeforeUpgradeReadOnlyTable source);

  IBeforeUpgradeUpdateBuilder update();
}
