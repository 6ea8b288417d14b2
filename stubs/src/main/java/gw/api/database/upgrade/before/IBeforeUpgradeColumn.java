package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a column of a table before the upgrade, which the upgrade may create, change or drop. */

public interface IBeforeUpgradeColumn extends IBeforeUpgradeReadOnlyColumn {
  IBeforeUpgradeTable getTable();

  /** Adds the column, with the type the data model gives it; returns it. */
  IBeforeUpgradeColumn create();

  /** Adds the column as NOT NULL, every existing row holding the value. */
  void createNonNullableWithInitialValue(Object value);

  void createAllIndexes();

  void alterColumnToNullable();

  void alterColumnTypeToMatchDatamodel();

  /** Renames the column; returns the column under its new name. */
  IBeforeUpgradeColumn rename(String newName);

  void drop();
}
