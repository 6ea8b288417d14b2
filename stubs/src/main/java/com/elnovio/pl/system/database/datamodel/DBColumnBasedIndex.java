package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: an index of a table over some of its columns. */

public final class DBColumnBasedIndex {
  private final DBColumn[] _columns;

  public DBColumnBasedIndex(DBColumn... columns) {
    _columns = columns;
  }

  public DBColumn[] getDBColumns() {
    return _columns.clone();
  }
}
