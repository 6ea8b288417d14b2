/* Stand-in for the host platform: one row of a row query, its columns read by position or name. */
package com.elnovio.pl.system.database.impl;

import gw.api.database.QueryRow;

import java.util.Arrays;
import java.util.List;

public class QueryRowImpl implements QueryRow {
  private final List<List<String>> _names;
  private final Object[] _values;

  QueryRowImpl(List<List<String>> names, Object[] values) {
    _names = names;
    _values = values;
  }

  public Object getColumn(int index) {
    return _values[index];
  }

  public Object getColumn(String name) {
    int index = indexOf(name);
    if (index < 0) {
      throw new IllegalArgumentException("No column " + name + " in " + _names);
    }
    return _values[index];
  }

  public boolean containsColumn(String name) {
    return indexOf(name) >= 0;
  }

  public boolean containsColumn(int index) {
    return index >= 0 && index < _values.length;
  }

  private int indexOf(String name) {
    for (int i = 0; i < _names.size(); i++) {
      if (_names.get(i).contains(name)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public String toString() {
    return Arrays.toString(_values);
  }
}
