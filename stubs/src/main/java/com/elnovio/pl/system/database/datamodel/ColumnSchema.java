package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: one column of a table in the database catalog. */

public final class ColumnSchema {
  private final String _name;

  public ColumnSchema(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public String getLowerCaseName() {
    return _name.toLowerCase();
  }

  @Override
  public String toString() {
    return _name;
  }
}
