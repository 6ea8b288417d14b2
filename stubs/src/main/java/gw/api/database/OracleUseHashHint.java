/* Stand-in for the host platform: asks Oracle to hash-join a table of a query (changes nothing in memory). */
package gw.api.database;

public class OracleUseHashHint {
  public OracleUseHashHint(Query<?> query, Table<?> table) {
  }
}
