/* Stand-in for the host platform: the platform's named column data types, for columns built outside entity metadata (e.g. temporary upgrade tables). */
package com.elnovio.pl.metadata.datatype;

import gw.datatype.DataType;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;

public final class PLDataTypes {
  private PLDataTypes() {
  }

  public static IDataType bit() {
    return new DataType("bit", JdbcType.BIT);
  }

  public static IDataType datetime() {
    return new DataType("datetime", JdbcType.TIMESTAMP);
  }

  /** A date and time that may not lie in the future. */
  public static IDataType pastdatetime() {
    return new DataType("pastdatetime", JdbcType.TIMESTAMP);
  }

  public static IDataType integer() {
    return new DataType("integer", JdbcType.INTEGER);
  }

  /** The key (ID) column of a table. */
  public static IDataType key() {
    return new DataType("key", JdbcType.BIGINT);
  }

  /** An ID of a row of another table, without a foreign-key constraint. */
  public static IDataType softentityreference() {
    return new DataType("softentityreference", JdbcType.BIGINT);
  }

  public static IDataType money() {
    return new DataType("money", JdbcType.DECIMAL);
  }
}
