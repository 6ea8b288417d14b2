/*
 * Flags agency-bill policy periods that are marked eligible for the full-pay discount. One private
 * method builds the predicate, and both the consistency check and the loader integrity check reuse
 * it. Each passes its own check type, so the select clause, table name and agency-bill typekey
 * value are resolved for that kind of check.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;

import java.util.ArrayList;
import java.util.List;

public class PolicyPeriodFullPayDiscountDBCheckBuilder extends BCDBCheckBuilderBase {

  public void buildConsistencyChecks(ConsistencyCheckList ccList){
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The consistency form uses createSQLCheckWithSelect, while the integrity form below uses
    // createSQLCheckWithoutSelect with the same localized message and type.
    sqlList.add(createSQLCheckWithSelect(buildFullPayDiscountCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Policy_FullPayDiscountOnAgencyBillPolicy.localize(),
        PolicyPeriod.TYPE.get()));
    buildConsistencyChecks(ccList,sqlList);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
                                         LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(buildFullPayDiscountCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Policy_FullPayDiscountOnAgencyBillPolicy.localize(),
        PolicyPeriod.TYPE.get()));
    buildIntegrityChecks(list,sqlList);
  }

  /**
   * Matches rows whose billing method equals agency bill and whose eligibility flag is TRUE. The
   * columns are unqualified because the query reads a single table.
   */
  private String buildFullPayDiscountCheck(CheckType checkType) {
    String agencyBillTypeKey = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_AGENCYBILL.get(), checkType);
    String bc_policyperiod = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    String sql = getSelectClause(checkType) +
    " FROM " + bc_policyperiod +
    " WHERE " + getColumnName(PolicyPeriod.BILLINGMETHOD_PROP) + " = " + agencyBillTypeKey +
    " AND " + getColumnName(PolicyPeriod.ELIGIBLEFORFULLPAYDISCOUNT_PROP) + " = " + TRUE;
    return sql;
  }
}
