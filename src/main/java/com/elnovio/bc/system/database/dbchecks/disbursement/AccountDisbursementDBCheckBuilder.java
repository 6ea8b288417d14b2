/*
 * Defines a single database consistency check for account disbursements and leaves the loader
 * integrity check hook empty. buildConsistencyChecks creates the check through
 * unappliedTAccountDoesNotBelongToAccountOnDisbursement and passes the list to the inherited
 * two-argument buildConsistencyChecks. The check's SQL joins the disbursement table to the
 * unapplied fund table. It reports live rows whose account differs from the account that owns
 * their unapplied fund.
 */
package com.elnovio.bc.system.database.dbchecks.disbursement;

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
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;

import java.util.ArrayList;
import java.util.List;

public class AccountDisbursementDBCheckBuilder extends BCDBCheckBuilderBase {
  // No loader integrity checks for account disbursements.
  public void buildLoaderIntegrityChecks(DBStagingTable stagingtable, List<LoaderSQLIntegrityCheck> list,
                           LoaderIntegrityCheckContainerContext liccc) {
  }

  /**
   * Builds a fresh list on each call, so calling it twice gives the check list the same check
   * again.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // CONSISTENCY_CHECK makes getAdaptiveTableName and getSelectClause resolve for a consistency
    // run rather than a staging-table integrity run.
    sqlList.add(unappliedTAccountDoesNotBelongToAccountOnDisbursement(CheckType.CONSISTENCY_CHECK));

    buildConsistencyChecks(ccList, sqlList);
  }

  // Finds active disbursements whose unapplied fund belongs to a different account than the disbursement.
  private SQLCheck unappliedTAccountDoesNotBelongToAccountOnDisbursement(CheckType checkType) {
    String bc_disbursement = getAdaptiveTableName(Disbursement.TYPE.get(), checkType);
    // Account-disbursement columns are read from the shared disbursement table, because the query
    // only names that table.
    String accountID = getColumnName(AccountDisbursement.ACCOUNT_PROP.get());

    String unappliedFundsID = getColumnName(AccountDisbursement.UNAPPLIEDFUND_PROP.get());
    String unappliedFundsAccountID = getColumnName(UnappliedFund.ACCOUNT_PROP.get());
    String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);

    // Example: a live disbursement with account 10 whose unapplied fund has account 12 matches and
    // is reported; with account 12 on both it does not. The IS NOT NULL test drops disbursements
    // that have no account.
    String sql = getSelectClause(checkType) +
        " FROM " + bc_disbursement + " dis " +
        " INNER JOIN " + bc_unappliedfund + " uw ON uw." + TAccount.ID_DYNPROP.getColumnName() + " = dis." + unappliedFundsID +
        " WHERE dis." + accountID + " <> uw." + unappliedFundsAccountID +
        " AND dis." + NegativeWriteoff.RETIRED_DYNPROP.getColumnName() + " = 0 " +
        " AND dis." + accountID + " IS NOT NULL";

    // The SQL already carries its select clause from getSelectClause, and the failure is
    // attributed to the AccountDisbursement type with a localized message.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountDisbursement_UnappliedFundMatchesAccount.localize(), AccountDisbursement.TYPE.get());
  }
}
