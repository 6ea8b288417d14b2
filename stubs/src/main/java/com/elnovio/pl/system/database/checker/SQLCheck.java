package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: one SQL check of the database: its SQL (the offending rows, or their count), what it
 * checks, the entity type it is about, and optionally SQL that lists the offending rows. */

import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;
import gw.pl.database.typekey.ConsistencyCheckType;

public class SQLCheck {
  private final String _sql;
  private final String _description;
  private final boolean _prependSelect;
  private final boolean _sqlReturnsCount;
  private final String _tableName;
  private final IEntityType _entityType;
  private final String _sqlToIdentifyRows;

  /** sqlReturnsCount: the SQL gives the number of offending rows itself instead of the rows. */
  public SQLCheck(String sql, String description, boolean sqlReturnsCount, ConsistencyCheckType checkType, String tableName,
                  IEntityType entityType, String sqlToIdentifyRows) {
    this(sql, description, false, sqlReturnsCount, checkType, tableName, entityType, sqlToIdentifyRows);
  }

  /** prependSelect: the SQL starts at FROM and "SELECT 1 a " is put before it. */
  public SQLCheck(String sql, String description, boolean prependSelect, boolean sqlReturnsCount, ConsistencyCheckType checkType,
                  String tableName, IEntityType entityType, String sqlToIdentifyRows) {
    _sql = sql;
    _description = description;
    _prependSelect = prependSelect;
    _sqlReturnsCount = sqlReturnsCount;
    _tableName = tableName;
    _entityType = entityType;
    _sqlToIdentifyRows = sqlToIdentifyRows;
  }

  public String getSQL() {
    return _prependSelect ? "SELECT 1 a " + _sql : _sql;
  }

  /** SQL that counts the offending rows (a bare FROM ... WHERE ... text is counted directly). */
  public String getCountSQL() {
    String sql = getSQL().trim();
    if (_sqlReturnsCount) {
      return sql;
    }
    String upper = sql.toUpperCase();
    return upper.startsWith("SELECT") || upper.startsWith("WITH") ? "SELECT COUNT(*) FROM (" + sql + ") q" : "SELECT COUNT(*) " + sql;
  }

  public String getDescription() {
    return _description;
  }

  /** The table the check is about: the one given, else the entity type's. */
  public String getTableName() {
    return _tableName != null || _entityType == null ? _tableName
        : TableMetadata.getTableName(_entityType);
  }

  public IEntityType getEntityType() {
    return _entityType;
  }

  @Override
  public String toString() {
    return getTableName() + ": " + _description + "\n  " + getCountSQL()
        + (_sqlToIdentifyRows == null ? "" : "\n  rows: " + _sqlToIdentifyRows);
  }
}
