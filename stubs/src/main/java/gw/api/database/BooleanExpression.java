/* Stand-in for the host platform: a block of conditions that Query.or / Query.and groups. */
package gw.api.database;

public interface BooleanExpression<T> {
  void execute(Restriction<T> restriction);
}
