/*
 * Defines a consistency check that finds negative writeoffs whose unapplied fund belongs to a
 * different account than the writeoff itself, and adds no loader integrity checks. The query is
 * built from adaptive table and column names for the given check type and handed to the base class
 * with a localized message and the entity type it reports on.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;

import java.util.ArrayList;
import java.util.List;

public class AcctNegativeWriteoffDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Wraps the single mismatch query in a list so the shared base-class method can register it on
   * the consistency check list.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(unappliedFundsDoesNotBelongToAccountOnWriteoff(CheckType.CONSISTENCY_CHECK));
    buildConsistencyChecks(ccList, sqlList);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
     // So far, list is empty
  }

  private SQLCheck unappliedFundsDoesNotBelongToAccountOnWriteoff(CheckType checkType) {
    String bc_negativewriteoff = getAdaptiveTableName(NegativeWriteoff.TYPE.get(), checkType);
    String accountID = getColumnName(AcctNegativeWriteoff.ACCOUNT_PROP.get());
    String unappliedFundsID = getColumnName(AcctNegativeWriteoff.UNAPPLIEDFUND_PROP.get());
    String unappliedFundsAccountID = getColumnName(UnappliedFund.ACCOUNT_PROP.get());
    String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);

    // Joins each writeoff to the unapplied fund it references and keeps rows that are not retired
    // and have an account, where the two account columns differ; e.g. a writeoff on account A that
    // points at a fund of account B is reported.
    String sql = getSelectClause(checkType)
        + " FROM "
        + bc_negativewriteoff + " nw "
        + " INNER JOIN "
        + bc_unappliedfund + " uw ON uw." + TAccount.ID_DYNPROP.getColumnName() + " = nw." + unappliedFundsID
        + " WHERE nw." + accountID + " <> uw." + unappliedFundsAccountID
        + " AND nw." + NegativeWriteoff.RETIRED_DYNPROP.getColumnName() + " = 0 "
        + " AND nw." + accountID + " IS NOT NULL";

    return createSQLCheckWithoutSelect(
        sql,
        BCDisplayKeys.Java_DBCheckBuilders_AcctNegativeWriteoff_UnappliedFundMatchesAccount.localize(),
        AcctNegativeWriteoff.TYPE.get());
  }
}
