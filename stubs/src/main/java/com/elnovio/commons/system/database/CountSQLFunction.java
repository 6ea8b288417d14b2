/* Stand-in for the host platform: the SQL COUNT aggregate. */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

public class CountSQLFunction extends AggregateFunction {
  public CountSQLFunction(String path) {
    super(path);
  }

  public CountSQLFunction(IEntityPropertyInfo property) {
    super(property);
  }

  public String getSqlName() {
    return "COUNT";
  }
}
