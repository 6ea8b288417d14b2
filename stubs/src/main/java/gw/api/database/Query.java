/*
 * Stand-in for the host platform: a query builder query over an entity type (its subtypes
 * included), evaluated over the in-memory database by the old-API engine it wraps. Its builder
 * side is raw, so a Query of a bean class also serves a builder typed with its entity interface.
 */
package gw.api.database;

import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.RowResult;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Query<T> extends TableImpl implements IQuery<T> {
  public Query(IEntityType type) {
    this(new QueryImpl<T>(type));
  }

  private Query(QueryImpl<T> raw) {
    super(raw, raw.getPrimaryTableObject(), raw.getPrimaryTableObject().getRestriction());
  }

  public static <T> Query<T> fromRawQuery(com.elnovio.pl.system.database.Query<T> raw) {
    return new Query<T>((QueryImpl<T>) raw);
  }

  public QueryImpl<T> getRawQuery() {
    return _raw;
  }

  @Override
  public IQueryBeanResult<T> select() {
    return _raw.getProcessor();
  }

  public GroupingQuery<T> union(IQuery<T> other) {
    return new GroupingQuery<T>(_raw.union(Queries.raw(other)));
  }

  /** Rows of the given columns. */
  public IQueryResult<T, QueryRow> select(IQuerySelectColumn... columns) {
    List<Column> cols = new ArrayList<Column>();
    for (IQuerySelectColumn c : columns) {
      cols.add(c.toColumn());
    }
    return new RowResult<T>(_raw, cols);
  }

  public Query<T> withDistinct(boolean distinct) {
    _raw.setDistinct(distinct);
    return this;
  }

  /** Database hints change nothing in memory. */
  public Query<T> addHint(Object hint) {
    return this;
  }
}
