/* Stand-in for the host platform: the SQL MIN aggregate. */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

public class MinSQLFunction extends AggregateFunction {
  public MinSQLFunction(String path) {
    super(path);
  }

  public MinSQLFunction(IEntityPropertyInfo property) {
    super(property);
  }

  public String getSqlName() {
    return "MIN";
  }
}
