/*
 * Flags agency bill plans where a threshold flag is set but the matching threshold amount is
 * missing. buildConsistencyChecks builds three checks from one template, each pairing a flag
 * column with its amount column and its own localized message. A plan with the low-gross-cleared
 * flag equal to 1 and a null gross threshold amount is therefore reported by the first check. The
 * loader integrity hook adds nothing.
 */
package com.elnovio.bc.system.database.dbchecks.producer.agencybill;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.producer.agencybill.entity.AgencyBillPlan;

import java.util.ArrayList;
import java.util.List;

public class AgencyBillPlanDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // Low gross cleared flag paired with the gross clearing threshold amount.
    sqlList.add(createSQLCheckWithoutSelect(buildMonetaryThresholdsCheck(CheckType.CONSISTENCY_CHECK,
      getColumnName(AgencyBillPlan.LOWGROSSCLEARED_PROP.get()),
      getColumnName(AgencyBillPlan.CLEARGROSSTHRESHOLD_AMT_PROP.get())),
      BCDisplayKeys.Java_DBCheckBuilders_AgencyBillPlan_LowGrossCleared.localize(),  AgencyBillPlan.TYPE.get()));

    // Statement suppression flag paired with the net threshold that triggers suppression.
    sqlList.add(createSQLCheckWithoutSelect(buildMonetaryThresholdsCheck(CheckType.CONSISTENCY_CHECK,
      getColumnName(AgencyBillPlan.STATEMENTSWITHLOWNETSUPPRESSED_PROP.get()),
      getColumnName(AgencyBillPlan.NETTHRESHOLDFORSUPPRESSINGSTMT_AMT_PROP.get())),
      BCDisplayKeys.Java_DBCheckBuilders_AgencyBillPlan_StatementsWithLowNetSuppressed.localize(),  AgencyBillPlan.TYPE.get()));

    // Low commission cleared flag paired with the commission clearing threshold amount.
    sqlList.add(createSQLCheckWithoutSelect(buildMonetaryThresholdsCheck(CheckType.CONSISTENCY_CHECK,
      getColumnName(AgencyBillPlan.LOWCOMMISSIONCLEARED_PROP.get()),
      getColumnName(AgencyBillPlan.CLEARCOMMISIONTHRESHOLD_AMT_PROP.get())),
      BCDisplayKeys.Java_DBCheckBuilders_AgencyBillPlan_LowCommissionCleared.localize(),  AgencyBillPlan.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * thresholdColumn is the flag tested against 1, and monetaryColumn is the amount required once
   * the flag is on. The columns are unqualified because only the plan table is in FROM. The
   * parentheses keep both conditions together after whatever getSelectClause emits.
   */
  public String buildMonetaryThresholdsCheck(CheckType checkType, String thresholdColumn, String monetaryColumn) {
    String agencyBillPlan = getAdaptiveTableName(AgencyBillPlan.TYPE.get(), checkType);

    StringBuilder sb = new StringBuilder();

    sb.append(getSelectClause(checkType));
    sb.append("FROM ").append(agencyBillPlan).append(" ");
    sb.append("WHERE (").append(thresholdColumn).append(" = 1 ");
    sb.append(" AND ").append(monetaryColumn).append(" IS NULL)");

    return sb.toString();
  }
}
