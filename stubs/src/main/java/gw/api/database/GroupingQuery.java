/* Stand-in for the host platform: the union of queries; each bean once. */
package gw.api.database;

import com.elnovio.pl.system.database.impl.QueryImpl;

public class GroupingQuery<T> implements IQuery<T> {
  private final QueryImpl<T> _raw;

  GroupingQuery(QueryImpl<T> raw) {
    _raw = raw;
  }

  public QueryImpl<T> getRawQuery() {
    return _raw;
  }

  public IQueryBeanResult<T> select() {
    return _raw.getProcessor();
  }

  public GroupingQuery<T> union(IQuery<T> other) {
    return new GroupingQuery<T>(_raw.union(Queries.raw(other)));
  }
}
