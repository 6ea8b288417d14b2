/* Stand-in for the host platform: a group of conditions on a table of a query builder query. */
package gw.api.database;

public interface Restriction<T> extends ISelectQueryBuilder<T> {
}
