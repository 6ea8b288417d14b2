/* Stand-in for the host platform: makes the columns a row query selects. */
package gw.api.database;

import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.Columns;

import gw.entity.IEntityPropertyInfo;

public final class QuerySelectColumns {
  private QuerySelectColumns() {
  }

  /** A property of the query's primary table. */
  public static IQuerySelectColumn path(final IEntityPropertyInfo property) {
    return new IQuerySelectColumn() {
      public Column toColumn() {
        return Columns.of(property);
      }
    };
  }

  public static IQuerySelectColumn dbFunction(final DBFunction function) {
    return new IQuerySelectColumn() {
      public Column toColumn() {
        return function.toColumn();
      }
    };
  }
}
