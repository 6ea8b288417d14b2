package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: check SQL over the staging tables (rows keyed by public id, typekeys held as codes). */

import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.TypeKey;

public class StagingCheckerSQLBuilder extends CheckerSQLBuilder {
  public static final StagingCheckerSQLBuilder INSTANCE = new StagingCheckerSQLBuilder();

  @Override
  public String transformTableName(String tableName) {
    return SchemaConstants.getConstants().transformTableToStagingTable(tableName);
  }

  @Override
  public String getIDFieldName() {
    return DBTable.PUBLIC_ID_COLUMN;
  }

  @Override
  public String getTypeKeyValue(TypeKey typeKey) {
    return "'" + typeKey.getCode() + "'";
  }
}
