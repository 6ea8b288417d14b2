/* Stand-in for the host platform: the comparison operators of the query builder API. */
package gw.api.database;

public enum Relop {
  Equals, NotEquals, LessThan, GreaterThan, LessThanOrEquals, GreaterThanOrEquals
}
