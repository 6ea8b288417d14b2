/* Stand-in for the host platform: the parts of a date that SQL can extract. */
package gw.api.database;

public enum DatePart {
  MONTH, YEAR
}
