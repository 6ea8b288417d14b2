/*
 * Reports accounts that have a close date yet own a policy period with no close date, both as a
 * loader integrity check and as a consistency check. Both paths share buildOpenPolicyPeriodSql,
 * which returns only the FROM and WHERE text. The integrity path passes staging table names and
 * the public ID column, and adds its check through StagingCheckerSQLBuilder. The consistency path
 * passes live table names and the ID column, and prepends its own SELECT.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks for Account that is closed but contains a Policy, PolicyPeriod object that is open. 
 */
@SuppressWarnings("SqlNoDataSourceInspection")
public class ClosedAccountDBCheckBuilder extends BCDBCheckBuilderBase {

  public ClosedAccountDBCheckBuilder() {
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> icList,
                                         LoaderIntegrityCheckContainerContext liccc) {
    // The singleton builder adds the check to icList directly, rather than going through the base
    // class's buildIntegrityChecks.
    StagingCheckerSQLBuilder sc = StagingCheckerSQLBuilder.INSTANCE;
    String bcst_account = getStagingTableName(Account.TYPE.get());
    String bcst_policy = getStagingTableName(Policy.TYPE.get());
    String bcst_policyPeriod = getStagingTableName(PolicyPeriod.TYPE.get());
    // The staging tables are joined on the public ID column, and the same column name is used for
    // both the account-to-policy and the policy-to-period joins.
    String idColumn = Account.PUBLICID_DYNPROP.getColumnName();

    String sql = buildOpenPolicyPeriodSql(idColumn, bcst_account, bcst_policy, bcst_policyPeriod);
    SQLCheck sqlCheck = createSQLCheckWithoutSelect(
        sql, BCDisplayKeys.Java_DBCheckBuilders_Account_OpenPolicyPeriods.localize(), Account.TYPE.get());
    sc.addCheck(icList, sqlCheck);
  }

  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    String bc_account = getTableName(Account.TYPE.get());
    String bc_policy = getTableName(Policy.TYPE.get());
    String bc_policyPeriod = getTableName(PolicyPeriod.TYPE.get());
    // The consistency tables are joined on the ID column instead of the public ID used in the
    // loader path.
    String idColumn = getColumnName(Account.ID_PROP.get());

    String sql = buildOpenPolicyPeriodSql(idColumn, bc_account, bc_policy, bc_policyPeriod);
    // Only the consistency variant gets a SELECT prefix; the integrity SQL stays as the bare FROM
    // and WHERE text.
    sql = " SELECT 1 a " + sql;
    sqlList.add(createSQLCheckWithoutSelect(sql,
        BCDisplayKeys.Java_DBCheckBuilders_Account_OpenPolicyPeriods.localize(), Account.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * The joins run account.idColumn = policy.account and policy.idColumn = period.policy. For
   * example, a non-retired account with a close date owning a non-retired period whose close date
   * is null yields a row. If that period had a close date, the account would not be reported.
   */
  private String buildOpenPolicyPeriodSql(String idColumn, String accountTable, String policyTable,
                                          String policyPeriodTable) {
    // The null and not-null tests come from the database support object, so their SQL text follows
    // the configured dialect.
    String sql = " FROM " + accountTable + ", " + policyTable + ", " +
        policyPeriodTable + " WHERE " + accountTable + "." +
        getColumnName(Account.CLOSEDATE_PROP.get()) + getDBSupport().getValueIsNotNullSQL() +
        " AND " + accountTable + "." + idColumn +
        " = " + policyTable + "." + getColumnName(Policy.ACCOUNT_PROP.get()) +
        " AND " + policyTable + "." + idColumn +
        " = " + policyPeriodTable + "." + getColumnName(PolicyPeriod.POLICY_PROP.get()) +
        " AND " + policyPeriodTable + "." +
        getColumnName(PolicyPeriod.CLOSEDATE_PROP.get()) + getDBSupport().getValueIsNullSQL()
        + " AND " + accountTable + "." + Account.RETIRED_DYNPROP.getColumnName() + 
        " = 0" + " AND " + policyPeriodTable + "." + PolicyPeriod.RETIRED_DYNPROP.getColumnName() + " = 0";
    return sql;
  }
}
