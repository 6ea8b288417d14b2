/* Stand-in for the host platform: the rows of selected columns of a query. */
package com.elnovio.pl.system.database.impl;

import gw.api.database.QueryRow;

import java.util.ArrayList;
import java.util.List;

public class RowResult<T> extends ResultBase<T, QueryRow> {
  private final QueryImpl<T> _query;
  private final List<Column> _columns;
  private final List<List<String>> _names = new ArrayList<List<String>>();

  public RowResult(QueryImpl<T> query, List<Column> columns) {
    _query = query;
    _columns = columns;
    for (Column c : columns) {
      _names.add(c.getNames());
    }
  }

  @Override
  protected List<QueryImpl.Found> find(Run run) {
    return _query.rows(run, _columns);
  }

  @Override
  protected QueryRow convert(QueryImpl.Found found) {
    return new QueryRowImpl(_names, found.values);
  }

  /** A sort column with the name of a selected column sorts by that column's value. */
  @Override
  protected int selectedIndex(Column column) {
    for (int i = 0; i < _names.size(); i++) {
      if (_names.get(i).contains(column.getName())) {
        return i;
      }
    }
    return -1;
  }
}
