/* Stand-in for the host platform: a column of one table of a query, to compare with or compute from. */
package gw.api.database;

import com.elnovio.pl.system.database.impl.Column;

public class ColumnRef {
  private final Column _column;

  ColumnRef(Column column) {
    _column = column;
  }

  public Column toColumn() {
    return _column;
  }
}
