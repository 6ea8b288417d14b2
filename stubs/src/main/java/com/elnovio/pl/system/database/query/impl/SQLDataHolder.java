/* Stand-in for the host platform: a generated select statement; in memory it carries the query and its columns and yields their rows. */
package com.elnovio.pl.system.database.query.impl;

import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.Run;

import java.util.ArrayList;
import java.util.List;

public class SQLDataHolder {
  private final QueryImpl<?> _query;
  private final List<Column> _columns;

  public SQLDataHolder(QueryImpl<?> query, List<Column> columns) {
    _query = query;
    _columns = columns;
  }

  /** The selected values, one array per row. */
  public List<Object[]> rows() {
    List<Object[]> rows = new ArrayList<Object[]>();
    for (QueryImpl.Found f : _query.rows(new Run(), _columns)) {
      rows.add(f.values);
    }
    return rows;
  }
}
