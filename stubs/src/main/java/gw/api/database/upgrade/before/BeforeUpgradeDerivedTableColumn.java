package gw.api.database.upgrade.before;

/* Stand-in for the host platform: a column of a derived table (a query over the rows of another): an expression and the name
 * it gets; a column name or reference keeps its own name. */

public final class BeforeUpgradeDerivedTableColumn {
  private final Object _expression;
  private final String _name;

  public BeforeUpgradeDerivedTableColumn(Object expression) {
    this(expression, expression instanceof String ? (String) expression : nameOf(expression));
  }

  public BeforeUpgradeDerivedTableColumn(Object expression, String name) {
    _expression = expression;
    _name = name;
  }

  private static String nameOf(Object expression) {
    StringBuilder sql = new StringBuilder();
    ((IBeforeUpgradeColumnRef) expression).appendSQLString(sql);
    return sql.substring(sql.indexOf(".") + 1);
  }

  public Object getExpression() {
    return _expression;
  }

  public String getName() {
    return _name;
  }
}
