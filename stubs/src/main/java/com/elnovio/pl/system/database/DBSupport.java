package com.elnovio.pl.system.database;

/* Stand-in for the host platform: the SQL dialect helpers of the database (H2 dialect); each builds SQL text from the
 * expressions it is given. */

import com.google.gdata.util.common.base.Pair;

import gw.api.database.DatePart;
import gw.datatype.IDataType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DBSupport {
  /** Rows fetched per round trip, and so the largest IN list the project sends at once. */
  private static final int MAX_FETCH_SIZE = 1000;
  private static final int MAX_BIND_VARIABLES = -1;

  private final QuerySupport _querySupport = new QuerySupport();

  public static int getMaxSupportedFetchSize() {
    return MAX_FETCH_SIZE;
  }

  /** CASE expr WHEN w THEN t ... ELSE e END, followed by a space (callers append the next clause to it); an empty expr gives
   *  the searched form CASE WHEN condition THEN t ... END, a null else no ELSE. */
  public String buildCaseExpression(String expr, List<? extends Pair> whenThenList, String elseResult) {
    StringBuilder sql = new StringBuilder("CASE");
    if (expr != null && !expr.isEmpty()) {
      sql.append(" ").append(expr);
    }
    for (Pair whenThen : whenThenList) {
      sql.append(" WHEN ").append(whenThen.getFirst()).append(" THEN ").append(whenThen.getSecond());
    }
    if (elseResult != null) {
      sql.append(" ELSE ").append(elseResult);
    }
    return sql.append(" END ").toString();
  }

  public String buildSearchedCaseExpression(List<? extends Pair> searchThenPairs, String falseResult) {
    return buildCaseExpression("", searchThenPairs, falseResult);
  }

  public String getCastIntExpressionToStringSQL(String expr) {
    return "CAST(" + expr + " AS VARCHAR)";
  }

  public String getConcatenationSQL(String first, String second) {
    return "(" + first + " || " + second + ")";
  }

  public String getCurrentTimestampExpressionSQL() {
    return "CURRENT_TIMESTAMP";
  }

  public String getTimestampExpressionSQL(Date date) {
    return "TIMESTAMP '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date) + "'";
  }

  public String getDatePart(DatePart part, String expr) {
    return "EXTRACT(" + part.name() + " FROM " + expr + ")";
  }

  public String getDayOfMonthSQL(String expr) {
    return "DAY_OF_MONTH(" + expr + ")";
  }

  public String getDayOfWeekSQL(String expr) {
    return "DAY_OF_WEEK(" + expr + ")";
  }

  public String getDiffInSecsSQL(String from, String to) {
    return "DATEDIFF('SECOND', " + from + ", " + to + ")";
  }

  public String getNVLExpression(String expr, Object valueIfNull) {
    return "COALESCE(" + expr + ", " + valueIfNull + ")";
  }

  public String getRowNumFunction(String orderBy) {
    return "ROW_NUMBER() OVER (ORDER BY " + orderBy + ")";
  }

  public String getValueIsNullSQL() {
    return " IS NULL";
  }

  public String getValueIsNotNullSQL() {
    return " IS NOT NULL";
  }

  public QuerySupport getQuerySupport() {
    return _querySupport;
  }

  /** Limits and literals of the query layer. */
  public final class QuerySupport {
    /** -1: no limit on bind variables. */
    public int getMaxNumberOfBindVariables() {
      return MAX_BIND_VARIABLES;
    }

    public String getSQLInlineString(Date date, IDataType dataType) {
      return getTimestampExpressionSQL(date);
    }
  }
}
