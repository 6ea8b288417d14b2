package com.elnovio.pl.system.database.checker;

/* Stand-in for the host platform: how check SQL names tables, ids and typekeys: the live tables (numeric ids, typekey ids) or
 * the staging tables (public ids, typecodes). */

import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.entity.TypeKey;

import java.util.List;

public abstract class CheckerSQLBuilder {
  public abstract String transformTableName(String tableName);

  public abstract String getIDFieldName();

  /** The SQL literal for the typekey in these tables. */
  public abstract String getTypeKeyValue(TypeKey typeKey);

  /** Adds the check as an integrity check that counts the offending rows. */
  public void addCheck(List<LoaderSQLIntegrityCheck> checks, SQLCheck check) {
    checks.add(new LoaderSQLIntegrityCheck(check, check.getCountSQL()));
  }
}
