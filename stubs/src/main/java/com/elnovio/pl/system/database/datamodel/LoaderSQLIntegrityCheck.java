package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: an integrity check the staging loader runs on the staged rows before it loads them; its SQL
 * counts the offending rows. */

import com.elnovio.pl.system.database.checker.SQLCheck;

public final class LoaderSQLIntegrityCheck {
  private final SQLCheck _check;
  private final String _sql;

  public LoaderSQLIntegrityCheck(SQLCheck check, String sql) {
    _check = check;
    _sql = sql;
  }

  public String getSQL() {
    return _sql;
  }

  @Override
  public String toString() {
    return _check.getDescription() + ": " + _sql;
  }
}
