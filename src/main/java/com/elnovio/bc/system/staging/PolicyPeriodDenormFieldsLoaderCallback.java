/*
 * Fills two derived columns in the staging data before ID generation. executeBeforeIDGeneration
 * builds two UPDATE statements and runs them one after the other through executeSQL, both
 * registered under the PolicyPeriod type as updates. It then hands their combined results to the
 * LoaderCallbackResults. The first statement sets each open policy commission's
 * PrimaryPolicyPeriod from its own policy period, and the second copies a hold-invoicing flag from
 * the owning account's delinquency plan onto each policy period. The two statements write
 * different columns and neither reads what the other writes, so their order does not change the
 * outcome.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.plan.entity.Plan;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class PolicyPeriodDenormFieldsLoaderCallback extends BCLoaderCallbackBase {
  @Override
  public String getName() {
    return "PolicyPeriodDenormFieldsLoaderCallback";
  }
  
  @Override
  public String getDescription() {
    return  "Update PolicyPeriod.PrimaryPolicyCommission and PolicyPeriod.HoldInvoicingWhenDelinquent.";
  }
  
  
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    List<DBOperationResult> subResults = new ArrayList<>();
    
    // the primary producer code is a *denormalized* field
    List<DBOperationResult> primaryProducerCodeResult = executeSQL(buildPrimaryProducerCodeSql(),
        PolicyPeriod.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
    subResults.addAll(primaryProducerCodeResult);
    
    List<DBOperationResult> holdResult = executeSQL(buildHoldInvoicingWhenDelinquencySql(),
        PolicyPeriod.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
    subResults.addAll(holdResult);
    
    results.setDBOperationResults(subResults);
  }
  
  /**
   * Updates the PolicyCommission staging table, not PolicyPeriod. Only rows with a null EndDate
   * are touched. For each, the scalar subquery returns the linked period's public ID when the
   * row's Role is the primary code and no row otherwise, which the UPDATE writes as NULL. Example:
   * an open commission on pp1 with the primary role gets pp1, an open one with another role gets
   * NULL, and an ended one keeps its value.
   */
  private String buildPrimaryProducerCodeSql() {
    String policyPeriodSTName = getStagingTableName(PolicyPeriod.TYPE.get());
    String polProdCodeSTName = getStagingTableName(PolicyCommission.TYPE.get());
    
    // for every open policy commission row, join back to the policy period and
    // only take it when the commission has the primary role
    String producerCodeSQL = "UPDATE " + polProdCodeSTName + " SET " +
                                     getColumnName(PolicyCommission.PRIMARYPOLICYPERIOD_PROP.get()) + " = " +
                                     "(SELECT pp." + PolicyPeriod.PUBLICID_DYNPROP.getColumnName() + " FROM " + policyPeriodSTName + " pp" +
                                     " WHERE " + polProdCodeSTName + "."+ getColumnName(PolicyCommission.POLICYPERIOD_PROP.get()) + " = " + "pp." + PolicyPeriod.PUBLICID_DYNPROP.getColumnName() +
                                     " AND " + polProdCodeSTName + "." + getColumnName(PolicyCommission.ROLE_PROP.get()) + " = " + "'" + PolicyRole.TC_PRIMARY.get().getCode() + "') " +
                                     "WHERE " + getColumnName(PolicyCommission.ENDDATE_PROP.get()) + " IS NULL";
    return producerCodeSQL;
  }
  
  /**
   * Joins policy period to policy to account to plan and copies the plan's
   * HoldInvoicingOnDlnqPolicies. The plan table is the live table from getDBTableName, while the
   * other three are staging tables. The outer UPDATE has no WHERE, so a period whose chain finds
   * no plan gets NULL.
   */
  private String buildHoldInvoicingWhenDelinquencySql() {
    
    String bcst_policyperiod = getStagingTableName(PolicyPeriod.TYPE.get());
    String bc_plan = getDBTableName(Plan.TYPE.get());    
    String bcst_account = getStagingTableName(Account.TYPE.get());
    String bcst_policy = getStagingTableName(Policy.TYPE.get());
    
    // Go from PolicyPeriod to Policy to Account to DelinquencyPlan and grab HIWD
    String sql = "UPDATE " + bcst_policyperiod + " SET " + 
          getColumnName(PolicyPeriod.HOLDINVOICINGWHENDELINQUENT_PROP.get()) + " = " +
          "(SELECT dp." + getColumnName(DelinquencyPlan.HOLDINVOICINGONDLNQPOLICIES_PROP.get()) + " FROM " +
              bc_plan + " dp, " + bcst_account + " acct, " + bcst_policy + " plcy " +
              " WHERE " + bcst_policyperiod + "." + getColumnName(PolicyPeriod.POLICY_PROP.get()) + " = plcy." + Policy.PUBLICID_DYNPROP.getColumnName() +
              " AND plcy." + getColumnName(Policy.ACCOUNT_PROP.get()) + " = acct." + Account.PUBLICID_DYNPROP.getColumnName() +
                " AND acct." + getColumnName(Account.DELINQUENCYPLAN_PROP.get()) + " = dp." + Plan.PUBLICID_DYNPROP.getColumnName() + ")";
    return sql;
  }
}
