/* Stand-in for the host platform: an Oracle optimizer setting for a query (changes nothing in memory). */
package gw.api.database.optimizer.oracle;

public enum DisableHashJoin {
  INSTANCE
}
