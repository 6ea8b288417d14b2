/* Stand-in for the host platform: how a query uses the global bean cache (the in-memory stand-in has none). */
package gw.api.database;

public enum BeanCacheControl {
  BYPASS_GLOBAL_CACHE
}
