/* Stand-in for the host platform: a joined table of a query builder query. */
package gw.api.database;

public interface Table<T> extends Restriction<T> {
}
