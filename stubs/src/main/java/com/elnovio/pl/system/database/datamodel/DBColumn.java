package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: a column of a main table. */

public class DBColumn extends SourceColumn {
  public DBColumn(String tableName, String name) {
    super(tableName, name);
  }
}
