/* Stand-in for the host platform: a data type by name and SQL type. */
package gw.datatype;

import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DataType implements IDataType, IPersistentDataType {
  private final String _name;
  private final JdbcType _jdbcType;

  public DataType(String name, JdbcType jdbcType) {
    _name = name;
    _jdbcType = jdbcType;
  }

  public String getName() {
    return _name;
  }

  public IPersistentDataType asPersistentDataType() {
    return this;
  }

  public JdbcType getJdbcType() {
    return _jdbcType;
  }

  public boolean isCharacterBased() {
    return _jdbcType == JdbcType.VARCHAR;
  }

  public int getLength() {
    return isCharacterBased() ? Integer.MAX_VALUE : 0;
  }

  public String toSqlLiteral(Object value) {
    if (value == null) {
      return "NULL";
    }
    if (value instanceof Boolean) {
      return ((Boolean) value) ? "1" : "0";
    }
    if (value instanceof Date) {
      return "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format((Date) value) + "'";
    }
    if (value instanceof Key) {
      return String.valueOf(((Key) value).getValue());
    }
    if (value instanceof TypeKey) {
      value = ((TypeKey) value).getCode();
    }
    if (value instanceof MonetaryAmount) {
      value = ((MonetaryAmount) value).getAmount();
    }
    if (value instanceof Number) {
      return value.toString();
    }
    return "'" + value.toString().replace("'", "''") + "'";
  }

  @Override
  public String toString() {
    return _name;
  }
}
