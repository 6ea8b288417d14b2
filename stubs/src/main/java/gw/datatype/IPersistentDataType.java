/* Stand-in for the host platform: how a data type is stored: its SQL type, length and literals. */
package gw.datatype;

public interface IPersistentDataType {
  JdbcType getJdbcType();

  boolean isCharacterBased();

  /** The most characters a value can have (columns live in memory here, so strings are unbounded). */
  int getLength();

  /** The value written as an SQL literal. */
  String toSqlLiteral(Object value);
}
