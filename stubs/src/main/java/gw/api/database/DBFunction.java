/*
 * Stand-in for the host platform: a computed column (SQL expression, aggregate, constant). A
 * property in it is read from the table the function is used on, or else from the query's table
 * of the property's entity.
 */
package gw.api.database;

import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.Columns;

import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class DBFunction {
  private final Column _column;

  private DBFunction(Column column) {
    _column = column;
  }

  public Column toColumn() {
    return _column;
  }

  private static Column column(Object part) {
    if (part instanceof ColumnRef) {
      return ((ColumnRef) part).toColumn();
    }
    if (part instanceof DBFunction) {
      return ((DBFunction) part)._column;
    }
    if (part instanceof IEntityPropertyInfo) {
      return Columns.of((IEntityPropertyInfo) part);
    }
    return Column.constant(part);
  }

  /** SQL text pieces with columns, properties and values between them. */
  public static DBFunction Expr(Object... parts) {
    StringBuilder sql = new StringBuilder();
    List<Column> arguments = new ArrayList<Column>();
    for (Object part : parts) {
      if (part instanceof String) {
        sql.append(' ').append(part).append(' ');
      } else {
        arguments.add(column(part));
        sql.append(" ${").append(arguments.size()).append("} ");
      }
    }
    return new DBFunction(Column.expression(sql.toString().trim(), sql.toString(), arguments));
  }

  public static DBFunction Sum(Object column) {
    return aggregate(Column.Aggregate.SUM, column);
  }

  public static DBFunction Max(Object column) {
    return aggregate(Column.Aggregate.MAX, column);
  }

  public static DBFunction Min(Object column) {
    return aggregate(Column.Aggregate.MIN, column);
  }

  private static DBFunction aggregate(Column.Aggregate aggregate, Object column) {
    Column argument = column(column);
    return new DBFunction(Column.aggregate(argument.getName(), aggregate, argument));
  }

  /** A value of the given data type (the type matters only to SQL). */
  public static DBFunction Constant(Object dataType, Object value) {
    return new DBFunction(Column.constant(value));
  }

  /** The date part of a timestamp column. */
  public static DBFunction DateFromTimestamp(ColumnRef timestamp) {
    return new DBFunction(Column.dateOf(timestamp.toColumn()));
  }
}
