/*
 * Stand-in for the host platform: the lazily evaluated result of a query; each iteration reads the
 * in-memory database afresh. The ordering methods change this result and return it (the host's
 * internal result interface, reached through InternalMethods.asIQueryResultInternal, is this one).
 */
package gw.api.database;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.OrderByColumn;

import java.util.Iterator;
import java.util.List;

public interface IQueryResult<T, R> extends Iterable<R> {
  Iterator<R> iterator();

  int getCount();

  boolean isEmpty();

  /** The first row, or null. */
  R getFirstResult();

  /** The only row, or null when there is none; more than one throws. */
  R getOnlyResult();

  IQueryResult<T, R> orderBy(QueryColumnBeanPath... columns);

  IQueryResult<T, R> orderByDescending(QueryColumnBeanPath column);

  IQueryResult<T, R> thenBy(QueryColumnBeanPath column);

  IQueryResult<T, R> thenByDescending(QueryColumnBeanPath column);

  IQueryResult<T, R> orderBy(List<OrderByColumn> columns);
}
