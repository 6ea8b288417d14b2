/* Stand-in for the host platform: the SQL column types the data types map to. */
package gw.datatype;

public enum JdbcType {
  BIT, INTEGER, BIGINT, DECIMAL, VARCHAR, TIMESTAMP
}
