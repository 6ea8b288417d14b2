package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: a column of a data-model table, equal to another when table and name match. */

public abstract class SourceColumn {
  private final String _tableName;
  private final String _name;

  protected SourceColumn(String tableName, String name) {
    _tableName = tableName;
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public String getTableName() {
    return _tableName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SourceColumn && ((SourceColumn) o)._tableName.equalsIgnoreCase(_tableName)
        && ((SourceColumn) o)._name.equalsIgnoreCase(_name);
  }

  @Override
  public int hashCode() {
    return (_tableName + "." + _name).toLowerCase().hashCode();
  }

  @Override
  public String toString() {
    return _tableName + "." + _name;
  }
}
