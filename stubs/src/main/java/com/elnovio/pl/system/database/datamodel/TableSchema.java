package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: one table of the database catalog, its columns in order (names compared without case). */

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableSchema {
  private final String _name;
  private final Map<String, ColumnSchema> _columns = new LinkedHashMap<String, ColumnSchema>();

  public TableSchema(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public List<ColumnSchema> getColumns() {
    return new ArrayList<ColumnSchema>(_columns.values());
  }

  public ColumnSchema getColumn(String name) {
    return _columns.get(name.toLowerCase());
  }

  public void addColumn(String name) {
    if (getColumn(name) == null) {
      _columns.put(name.toLowerCase(), new ColumnSchema(name));
    }
  }

  public void dropColumn(String name) {
    _columns.remove(name.toLowerCase());
  }

  public void renameColumn(String oldName, String newName) {
    Map<String, ColumnSchema> copy = new LinkedHashMap<String, ColumnSchema>(_columns);
    _columns.clear();
    for (Map.Entry<String, ColumnSchema> e : copy.entrySet()) {
      if (e.getKey().equals(oldName.toLowerCase())) {
        _columns.put(newName.toLowerCase(), new ColumnSchema(newName));
      } else {
        _columns.put(e.getKey(), e.getValue());
      }
    }
  }
}
