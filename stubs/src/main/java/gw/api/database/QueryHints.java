/* Stand-in for the host platform: makes database hints for a query (they change nothing in memory). */
package gw.api.database;

import gw.entity.IEntityPropertyInfo;

public final class QueryHints {
  private QueryHints() {
  }

  /** Asks Oracle to use the index on these columns of the table. */
  public static Object createOracleIndexHint(Table<?> table, IEntityPropertyInfo... columns) {
    return new Object[] {table, columns};
  }
}
