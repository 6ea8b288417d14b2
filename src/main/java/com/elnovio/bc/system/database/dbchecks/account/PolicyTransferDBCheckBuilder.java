package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides checks related to Policy Transfers.<br/>
 * <br/>
 * <b>There are two integrity checks:</b><br/> 
 * <i><b>integrity check 1 - buildWrongDefaultForPolicySql</b> - for the source 
 * chain (chain left behind by the policy transfer), the flag 
 * PolicyCommission.DefaultForPolicy may never be set.</i><br/> 
 * <i><b> integrity check 2 - buildTooManyDefaultsForPolicySql</b> - there 
 * should be at most one commission per policy (period) with the 
 * PolicyCommission.DefaultForPolicy set</i><br/>   
 */ 
public class PolicyTransferDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Only the too-many-defaults query runs as a consistency check. The wrong-default query is built
   * only for loader integrity checks.
   */
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(
        buildTooManyDefaultsForPolicySql(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyTransfer_TooManyDefaultPlcycmsns.localize(),
        PolicyCommission.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
      List<LoaderSQLIntegrityCheck> list,
      LoaderIntegrityCheckContainerContext liccc) {
    // Resolves ChargeCommission.OriginalChargeCmsn as an edge link so that its join table and
    // foreign-entity column can be named in the SQL.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods
        .asILinkPropInfoInternal((ILinkPropertyInfo) ChargeCommission.ORIGINALCHARGECMSN_PROP.get()).asEdgeLink();
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
/*
 * This is the first integrity check. The flag PolicyCommission.DefaultForPolicy
 * may never be set for a source chain of a transfer.
 */
    sqlList.add(createSQLCheckWithoutSelect(
        buildWrongDefaultForPolicySql(reversalEdgeLink, CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyTransfer_DefaultTrueOnSourcePlcycmsn.localize(),
        PolicyCommission.TYPE.get()));
/*
 * This is the second integrity check. There should be at most one commission
 * per policy (period) with the PolicyCommission.DefaultForPolicy set.
 */
    sqlList.add(createSQLCheckWithoutSelect(
        buildTooManyDefaultsForPolicySql(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyTransfer_TooManyDefaultPlcycmsns.localize(),
        PolicyCommission.TYPE.get()));
    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Reports policy commissions with DefaultForPolicy true that own a charge commission found in
   * the OriginalChargeCmsn join table's foreign-entity column. These are comma joins, so they act
   * as inner joins. A commission matching several join rows can be returned more than once.
   */
  private String buildWrongDefaultForPolicySql(IEdgeLinkPropertyInfo reversalEdgeLink, 
      CheckType checkType) {
    String joinTableName = getAdaptiveTableName(
        InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType(), checkType);
    String chargeCommissionTableName = getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);
    String policyCommissionTableName = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    return getSelectClause(checkType) +
    "FROM " + policyCommissionTableName + ", " + chargeCommissionTableName + ", " + joinTableName + " " +
    " WHERE " + policyCommissionTableName + "." + getAdaptiveIDColumn(PolicyCommission.TYPE.get(),checkType) + " = " +
      chargeCommissionTableName + "." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) +
    " AND " + chargeCommissionTableName + "." + getAdaptiveIDColumn(ChargeCommission.TYPE.get(), checkType) + " = " +
      joinTableName + "." + getForeignEntityLink(reversalEdgeLink) +
    " AND " + policyCommissionTableName + "." + getColumnName(PolicyCommission.DEFAULTFORPOLICY_PROP.get()) + " = " + TRUE;
  }

  /**
   * Groups by both policy period and role, so the limit is one default per period and role. Two
   * defaults on the same period with the same role give a count of 2 and are reported. With
   * different roles they are not.
   */
  private String buildTooManyDefaultsForPolicySql(CheckType checkType) {
    String policyCommissionTableName = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    return getSelectClause(checkType) +
      " FROM " + policyCommissionTableName +
      " WHERE " + policyCommissionTableName + "." + getColumnName(PolicyCommission.DEFAULTFORPOLICY_PROP.get()) + " = " + TRUE +
      " GROUP BY " + policyCommissionTableName + "." + getColumnName(PolicyCommission.POLICYPERIOD_PROP.get()) +
               ", " + policyCommissionTableName + "." + getColumnName(PolicyCommission.ROLE_PROP.get()) +
      " HAVING COUNT (*) > 1";
   }
}
