/* Stand-in for the host platform: the set operators of a subselect (IN / NOT IN). */
package gw.api.database;

public enum InOperation {
  CompareIn, CompareNotIn
}
