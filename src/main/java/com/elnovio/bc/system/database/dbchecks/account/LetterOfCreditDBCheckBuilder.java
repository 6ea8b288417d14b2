/*
 * Builds a single SQL check over letter-of-credit rows. The check flags non-retired rows whose
 * status is the expired typekey even though their expiration date is set and still later than the
 * database's current timestamp. The consistency entry point and the loader integrity entry point
 * both call the same list builder with a different CheckType. So one query shape serves both, and
 * the CheckType decides which table name and typekey form the base-class helpers return. The
 * resulting SQLCheck carries a localized message and the letter-of-credit entity type.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

import java.util.ArrayList;
import java.util.List;

public class LetterOfCreditDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * These static references are resolved with get() while the SQL is built, so the table, column
   * and typekey names come from the data model.
   */
  public static EntityTypeReference<?> TYPE = LetterOfCredit.TYPE;
  public static EntityPropertyInfoReference<?> EXPIRATIONDATE_PROP = LetterOfCredit.EXPIRATIONDATE_PROP;
  public static EntityPropertyInfoReference<?> STATUS_PROP = LetterOfCredit.STATUS_PROP;
  public static DynamicEntityPropertyInfoReference<?> RETIRED_PROP = LetterOfCredit.RETIRED_DYNPROP;
  public static TypeKeyReference<LetterOfCreditStatus> LETTEROFCREDITSTATUS_EXPIRED = LetterOfCreditStatus.TC_EXPIRED;

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    buildConsistencyChecks(ccList, buildSQLCheckList(CheckType.CONSISTENCY_CHECK));
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> icList, LoaderIntegrityCheckContainerContext liccc) {
    // Only icList is used here; the staging table and context arguments play no part in the query.
    buildIntegrityChecks(icList, buildSQLCheckList(CheckType.INTEGRITY_CHECK));
  }

  protected static List<SQLCheck> buildSQLCheckList(CheckType checkType) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The text passed to createSQLCheckWithoutSelect already begins with the select clause from
    // getSelectClause, and the list holds exactly this one check.
    sqlList.add(createSQLCheckWithoutSelect(buildLetterOfCreditCurrentWhenExpirationDateInPastSql(checkType), BCDisplayKeys.Java_DBCheckBuilders_LetterOfCredit_NotCurrentIfExpirationDatePast.localize(), TYPE.get()));
    return sqlList;
  }

  // non-retired LOCs marked with expired status whose expiration date is still after the current timestamp
  protected static String buildLetterOfCreditCurrentWhenExpirationDateInPastSql(CheckType checkType) {
    StringBuilder sb = new StringBuilder();
    final String selectStatement = getSelectClause(checkType);
    // Despite its name, this variable holds the adaptive form of the EXPIRED status typekey for
    // the given check type.
    String letterOfCreditStatusCurrentString = getAdaptiveTypeKeyString(TYPE.get(), LETTEROFCREDITSTATUS_EXPIRED.get(), checkType);
    // The IS NOT NULL test and the strict > comparison keep some rows out of the result: a row
    // with a null expiration date is never reported, and neither is one expiring exactly at the
    // current timestamp.
    sb.append(selectStatement)
      .append(" FROM  ").append(getAdaptiveTableName(TYPE.get(), checkType))
      .append(" WHERE ").append(getColumnName(EXPIRATIONDATE_PROP.get())).append(getDBSupport().getValueIsNotNullSQL())
      .append(" AND   ").append(getColumnName(EXPIRATIONDATE_PROP.get())).append(" > ").append(getDBSupport().getCurrentTimestampExpressionSQL())
      .append(" AND ").append(getColumnName(STATUS_PROP.get())).append(" = ").append(letterOfCreditStatusCurrentString);
    // Retired rows are excluded by requiring the retired column to be 0; this condition is
    // appended after the chained clauses and closes the WHERE.
    sb.append(" AND ").append(RETIRED_PROP.getColumnName()).append(" = 0");
    return sb.toString();
  }
}
