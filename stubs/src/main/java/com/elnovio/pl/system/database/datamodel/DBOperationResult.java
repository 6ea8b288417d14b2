package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: the record of one SQL statement a loader step ran (times, rows affected, kind, table, text). */

import gw.pl.database.typekey.SQLStatementType;

import java.util.Date;

public final class DBOperationResult {
  private final Date _start;
  private final Date _finish;
  private final int _rowCount;
  private final SQLStatementType _statementType;
  private final String _tableName;
  private final String _sql;

  public DBOperationResult(Date start, Date finish, int rowCount, SQLStatementType statementType, String tableName, String sql) {
    _start = start;
    _finish = finish;
    _rowCount = rowCount;
    _statementType = statementType;
    _tableName = tableName;
    _sql = sql;
  }

  public int getRowCount() {
    return _rowCount;
  }

  public String getTableName() {
    return _tableName;
  }

  public String getSQL() {
    return _sql;
  }

  @Override
  public String toString() {
    return _statementType.getCode() + " " + _tableName + " (" + _rowCount + " rows, " + (_finish.getTime() - _start.getTime()) + " ms): " + _sql;
  }
}
