/* Stand-in for the host platform: the SQL SUM aggregate. */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

public class SumSQLFunction extends AggregateFunction {
  public SumSQLFunction(String path) {
    super(path);
  }

  public SumSQLFunction(IEntityPropertyInfo property) {
    super(property);
  }

  public SumSQLFunction(String expression, QueryColumnBeanPath... arguments) {
    super(expression, arguments);
  }

  public SumSQLFunction(String expression, IEntityPropertyInfo... arguments) {
    super(expression, arguments);
  }

  public String getSqlName() {
    return "SUM";
  }
}
