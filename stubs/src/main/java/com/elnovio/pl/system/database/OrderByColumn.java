/* Stand-in for the host platform: one sort column of a query result; direction 0 sorts ascending, 1 descending. */
package com.elnovio.pl.system.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

public class OrderByColumn {
  private final QueryColumnBeanPath _column;
  private final int _direction;

  public OrderByColumn(QueryColumnBeanPath column, int direction) {
    _column = column;
    _direction = direction;
  }

  public QueryColumnBeanPath getColumn() {
    return _column;
  }

  public boolean isDescending() {
    return _direction == 1;
  }
}
