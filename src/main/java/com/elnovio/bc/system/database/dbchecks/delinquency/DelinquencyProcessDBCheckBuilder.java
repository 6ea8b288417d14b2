/*
 * Enforces that an open policy delinquency process belongs to the same account as the policy of
 * the policy period it points at. A single SQL builder serves both paths. buildConsistencyChecks
 * runs it with the consistency check type, and buildLoaderIntegrityChecks runs it with the
 * integrity check type, whose adaptive helpers resolve the table, ID-column and typekey names for
 * that run. Each path wraps the query in an SQLCheck with the same localized message and passes
 * the list to the matching base-class method.
 */
package com.elnovio.bc.system.database.dbchecks.delinquency;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;

import java.util.ArrayList;
import java.util.List;

public class DelinquencyProcessDBCheckBuilder extends BCDBCheckBuilderBase
{
  final static String AccountNotAssociateWithPolicyPeriod =
      BCDisplayKeys.Java_DBCheckBuilders_PolicyDlnqProcess_AccountNotAssociatedWithPolicyPeriod.localize();

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // Rows are attributed to PolicyDlnqProcess, the table named in the FROM clause.
    sqlList.add(createSQLCheckWithSelect(buildAccountMustBeOnPolicyPeriodSQL(CheckType.CONSISTENCY_CHECK),
    		    BCDisplayKeys.Java_DBCheckBuilders_PolicyDlnqProcess_AccountNotAssociatedWithPolicyPeriod.localize(),
                      PolicyDlnqProcess.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc)
  {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildAccountMustBeOnPolicyPeriodSQL(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_PolicyDlnqProcess_AccountNotAssociatedWithPolicyPeriod.localize(),
                                            PolicyDlnqProcess.TYPE.get()));

    // The caller's list is passed on, so the check is added there rather than returned.
    buildIntegrityChecks(list, sqlList);
  }

  // Joins the PolicyPeriod and then the Policy and checks that the process account and the policy account are the same.
  // Only open, non-retired DelinquencyProcesses are checked.
  private String buildAccountMustBeOnPolicyPeriodSQL(CheckType checkType)
  {
    String policyDlnqProcessTable = getAdaptiveTableName(PolicyDlnqProcess.TYPE.get(), checkType);
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    String policyTable = getAdaptiveTableName(Policy.TYPE.get(), checkType);

    // The retired and status columns are looked up on DelinquencyProcess but qualified with the
    // PolicyDlnqProcess table name, so the subtype's rows are filtered through the supertype's
    // column names.
    String retiredColumn = DBColumnMetadata.getColumn(DelinquencyProcess.RETIRED_DYNPROP.get(DelinquencyProcess.TYPE.get())).getColumnName();
    String statusColumn = DBColumnMetadata.getColumn(DelinquencyProcess.STATUS_PROP.get()).getColumnName();
    // The open-status literal comes from the adaptive typekey helper for this check type, not from
    // a hard-coded typecode.
    String openTypeKey = getAdaptiveTypeKeyString(DelinquencyProcess.TYPE.get(), DelinquencyProcessStatus.TC_OPEN.get(), checkType);

    // Example: an open, non-retired process recorded on account A whose period's policy belongs to
    // account B gives A <> B and is reported. Matching accounts are not reported, and neither are
    // closed or retired processes or rows where either account column is NULL, because <> is then
    // not true. The inner joins also drop processes whose period or policy row is absent.
    String sql =
      getSelectClause(checkType) +
        "FROM " + policyDlnqProcessTable +
        " " + "INNER JOIN " + policyPeriodTable + " ON " +
        policyDlnqProcessTable + "." + getColumnName(PolicyDlnqProcess.POLICYPERIOD_PROP.get()) + " = " +
        policyPeriodTable + "." + getAdaptiveIDColumn(PolicyPeriod.TYPE.get(), checkType) +
        " " + "INNER JOIN " + policyTable + " ON " +
        policyPeriodTable + "." + getColumnName(PolicyPeriod.POLICY_PROP.get()) + " = " +
        policyTable + "." + getAdaptiveIDColumn(Policy.TYPE.get(), checkType) +
        " " + "WHERE " + policyDlnqProcessTable + "." + getColumnName(PolicyDlnqProcess.ACCOUNT_PROP.get()) + " <> " +
        policyTable + "." + getColumnName(Policy.ACCOUNT_PROP.get()) +
        " " + "AND " + policyDlnqProcessTable + "." + statusColumn + " = " + openTypeKey +
        " " + "AND " + policyDlnqProcessTable + "." + retiredColumn + " = 0";

    return sql;
  }
}
