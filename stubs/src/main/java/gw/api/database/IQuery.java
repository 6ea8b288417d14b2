/* Stand-in for the host platform: a query that can be run or combined with another in a union. */
package gw.api.database;

public interface IQuery<T> {
  IQueryBeanResult<T> select();

  IQuery<T> union(IQuery<T> other);
}
