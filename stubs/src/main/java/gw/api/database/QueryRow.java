/* Stand-in for the host platform: one row of a query that selects columns. */
package gw.api.database;

public interface QueryRow {
  Object getColumn(int index);

  Object getColumn(String name);

  boolean containsColumn(String name);

  boolean containsColumn(int index);
}
