package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: check SQL over the live tables (numeric ids, typekeys as typekey ids). */

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;

import gw.entity.TypeKey;

public class StandardCheckerSQLBuilder extends CheckerSQLBuilder {
  public static final StandardCheckerSQLBuilder INSTANCE = new StandardCheckerSQLBuilder();

  @Override
  public String transformTableName(String tableName) {
    return tableName;
  }

  @Override
  public String getIDFieldName() {
    return DBTable.ID_COLUMN;
  }

  @Override
  public String getTypeKeyValue(TypeKey typeKey) {
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(typeKey).toString();
  }
}
