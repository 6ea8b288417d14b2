/* Stand-in for the host platform: runs a generated statement, from a first row for at most maxRows rows (-1: all). */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;

import java.util.List;

public class SQLDataHolderPreparedStatementHandler implements PreparedSelectStatementHandler {
  private final SQLDataHolder _sql;
  private final int _firstRow;
  private final int _maxRows;

  public SQLDataHolderPreparedStatementHandler(SQLDataHolder sql, int firstRow, int maxRows) {
    _sql = sql;
    _firstRow = firstRow;
    _maxRows = maxRows;
  }

  public List<Object[]> rows() {
    List<Object[]> rows = _sql.rows();
    int from = Math.min(_firstRow, rows.size());
    int to = _maxRows < 0 ? rows.size() : Math.min(rows.size(), from + _maxRows);
    return rows.subList(from, to);
  }
}
