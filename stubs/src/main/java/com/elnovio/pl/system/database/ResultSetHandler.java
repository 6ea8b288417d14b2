/*
 * Stand-in for the host platform: reads the rows of a select statement one at a time. In memory,
 * read(statement) hands each row of the statement to readRow through a JDBC ResultSet view.
 */
package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.impl.Values;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

public abstract class ResultSetHandler<T> {
  public abstract void readRow(ResultSet rs) throws SQLException;

  /** Reads every row of the statement. */
  public void read(PreparedSelectStatementHandler statement) throws SQLException {
    for (Object[] row : statement.rows()) {
      readRow(view(row));
    }
  }

  private static ResultSet view(final Object[] row) {
    return (ResultSet) Proxy.newProxyInstance(ResultSetHandler.class.getClassLoader(), new Class<?>[] {ResultSet.class},
        new InvocationHandler() {
          private Object _last;

          public Object invoke(Object proxy, Method method, Object[] args) throws SQLException {
            String name = method.getName();
            if (name.equals("wasNull")) {
              return _last == null;
            }
            if (name.equals("close")) {
              return null;
            }
            // Only getters that take a column index work on this view; a column label, next(),
            // getMetaData() and other calls throw SQLException, unlike a JDBC ResultSet, which
            // supports them.
            if (!name.startsWith("get") || args == null || !(args[0] instanceof Integer)) {
              throw new SQLException("Not supported on an in-memory row: " + name);
            }
            // An index past the row's end throws ArrayIndexOutOfBoundsException, not the
            // SQLException that JDBC specifies.
            Object v = Values.sqlValue(row[(Integer) args[0] - 1]);
            _last = v;
            Class<?> type = method.getReturnType();
            if (type == long.class) {
              return v == null ? 0L : ((BigDecimal) v).longValue();
            }
            if (type == int.class) {
              return v == null ? 0 : ((BigDecimal) v).intValue();
            }
            if (type == boolean.class) {
              return v != null && (v instanceof Boolean ? (Boolean) v : ((BigDecimal) v).signum() != 0);
            }
            if (type == String.class) {
              return v == null ? null : v.toString();
            }
            if (Date.class.isAssignableFrom(type) && v != null) {
              return new java.sql.Timestamp(((Date) v).getTime());
            }
            return v;
          }
        });
  }
}
