/* Stand-in for the host platform: makes query builder queries. */
package gw.api.database;

import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.IEntityType;

public final class Queries {
  private Queries() {
  }

  /** A raw query: its bean type comes from the caller's declaration. */
  @SuppressWarnings("rawtypes")
  public static Query createQuery(IEntityType type) {
    return new Query(type);
  }

  @SuppressWarnings("unchecked")
  static <T> QueryImpl<T> raw(IQuery<T> query) {
    return query instanceof GroupingQuery ? ((GroupingQuery<T>) query).getRawQuery() : ((Query<T>) query).getRawQuery();
  }
}
