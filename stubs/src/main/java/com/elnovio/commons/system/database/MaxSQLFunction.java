/* Stand-in for the host platform: the SQL MAX aggregate. */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

public class MaxSQLFunction extends AggregateFunction {
  public MaxSQLFunction(String path) {
    super(path);
  }

  public MaxSQLFunction(IEntityPropertyInfo property) {
    super(property);
  }

  public String getSqlName() {
    return "MAX";
  }
}
