/* Stand-in for the host platform: makes optimizer settings for a query (they change nothing in memory). */
package gw.api.database;

public final class QueryOptimizers {
  private QueryOptimizers() {
  }

  public static Object createDisableIndexSkipScan() {
    return "NO_INDEX_SS";
  }
}
