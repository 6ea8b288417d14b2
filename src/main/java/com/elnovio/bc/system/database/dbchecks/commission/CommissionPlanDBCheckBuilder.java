/*
 * Builds three consistency checks over commission plans and their subplans, each a complete SELECT
 * returning offending IDs, and adds no loader integrity checks. Only rows whose retired column is
 * 0 take part. The queries require at most one default subplan per plan, at least one default
 * subplan for each active commission plan, and that the default subplan carries the largest
 * subplan order in its plan. The three query strings are wrapped with createSQLCheckWithSelect and
 * registered together in one buildConsistencyChecks call.
 */
package com.elnovio.bc.system.database.dbchecks.commission;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.plan.typekey.Plan;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks consistency on the CommissionPlan and CommissionSubPlan tables
 */
public class CommissionPlanDBCheckBuilder extends BCDBCheckBuilderBase {

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // The order of additions fixes the order the checks are registered. All three are filed under
    // CommissionSubPlan, including the one whose query returns plan-table IDs.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithSelect(buildMoreThanOneDefaultSubPlanConsistencyCheck(),
        BCDisplayKeys.Java_DBCheckBuilders_CommissionPlan_MoreThanOneDefaultSubPlan.localize(), CommissionSubPlan.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(buildAtLeastOneDefaultSubPlanConsistencyCheck(),
        BCDisplayKeys.Java_DBCheckBuilders_CommissionPlan_AtLeastOneDefaultSubPlan.localize(), CommissionSubPlan.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(buildDefaultSubPlanHasMaxPriorityValue(),
        BCDisplayKeys.Java_DBCheckBuilders_CommissionPlan_DefaultSubPlanHasMaxPriorityValue.localize(), CommissionSubPlan.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Nothing is added for loading, so the list passed in is left unchanged.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // do nothing
  }

  /**
   * For every plan, there should not be more than one 'Default' subplan.
   */
  private String buildMoreThanOneDefaultSubPlanConsistencyCheck() {
    // get columns and tables
    String commissionPlanID = getColumnName(CommissionSubPlan.COMMISSIONPLAN_PROP.get());
    String commissionSubPlan = getTableName(CommissionSubPlan.TYPE.get());
    String retired = getColumnName(CommissionSubPlan.RETIRED_DYNPROP.get(CommissionSubPlan.TYPE.get()));
    String subtype = getColumnName(CommissionSubPlan.SUBTYPE_DYNPROP.get(CommissionSubPlan.TYPE.get()));
    // The typekey value comes already rendered for SQL from the shared builder and is compared
    // directly, so no quotes are added around it here.
    String defaultSubPlanSubtypeValue = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(
        gw.bc.commission.typekey.CommissionSubPlan.TC_DEFAULTCMSNSUBPLAN.get());

    // Groups active default subplans by plan and keeps plans with two or more. For example, plan 7
    // with two non-retired defaults and one retired default counts 2 and is returned once, while a
    // plan whose second default is retired counts 1 and passes.
    return "SELECT " + commissionPlanID + " " +
           "FROM " + commissionSubPlan + " csp " +
           "WHERE " + retired + " = 0 " +
              "AND " + subtype + " = " + defaultSubPlanSubtypeValue + " " +
           "GROUP BY " + commissionPlanID + " " +
           "HAVING COUNT(*) > 1";

  }

  /**
   * For every active plan, there should be at least one active 'Default' subplan.
   */
  private String buildAtLeastOneDefaultSubPlanConsistencyCheck() {
    // get columns and tables
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    // IDs are returned from the plan table, not the subplan table.
    String commissionPlan = getTableName(CommissionPlan.TYPE.get());
    String commissionPlanID = getColumnName(CommissionSubPlan.COMMISSIONPLAN_PROP.get());
    String commissionSubPlan = getTableName(CommissionSubPlan.TYPE.get());

    String commissionPlanRetired = getColumnName(CommissionPlan.RETIRED_DYNPROP.get(CommissionPlan.TYPE.get()));
    String commissionSubPlanRetired = getColumnName(CommissionSubPlan.RETIRED_DYNPROP.get(CommissionSubPlan.TYPE.get()));

    String commissionPlanSubtype = getColumnName(CommissionPlan.SUBTYPE_DYNPROP.get(CommissionPlan.TYPE.get()));
    String commissionSubPlanSubtype = getColumnName(CommissionSubPlan.SUBTYPE_DYNPROP.get(CommissionSubPlan.TYPE.get()));

    String defaultSubPlanSubtypeValue = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(
        gw.bc.commission.typekey.CommissionSubPlan.TC_DEFAULTCMSNSUBPLAN.get());

    // Comparing the plan's subtype column with this value limits the check to commission plans
    // among the rows of the plan table.
    String commissionPlanSubtypeValue = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(
        Plan.TC_COMMISSIONPLAN.get());

    // An active commission plan is returned when no non-retired default subplan points at it. A
    // plan whose only default is retired is reported, and so is a plan whose active subplans are
    // all of other subtypes.
    return "SELECT " + id + " " +
           "FROM " + commissionPlan + " cp " +
           "WHERE " + commissionPlanRetired + " = 0 " +
           "AND " + commissionPlanSubtype + " = " + commissionPlanSubtypeValue + " " +
           "AND NOT EXISTS (" +
           "  SELECT * " +
           "  FROM " + commissionSubPlan + " csp " +
           "  WHERE csp." + commissionSubPlanRetired + " = 0 " +
           "  AND csp." + commissionPlanID + " = cp." + id +
           "  AND csp." + commissionSubPlanSubtype + " = " + defaultSubPlanSubtypeValue + " " +
           ")";
  }

  /**
   * The 'Default' subplan should always have the max value of all subplans in a plan.
   */
  private String buildDefaultSubPlanHasMaxPriorityValue() {
    // get columns and tables
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String commissionPlanID = getColumnName(CommissionSubPlan.COMMISSIONPLAN_PROP.get());
    String commissionSubPlan = getTableName(CommissionSubPlan.TYPE.get());
    String retired = getColumnName(CommissionSubPlan.RETIRED_DYNPROP.get(CommissionSubPlan.TYPE.get()));
    String subtype = getColumnName(CommissionSubPlan.SUBTYPE_DYNPROP.get(CommissionSubPlan.TYPE.get()));
    String defaultSubPlanSubtypeValue = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(
        gw.bc.commission.typekey.CommissionSubPlan.TC_DEFAULTCMSNSUBPLAN.get());
    // Subplan order is the value the default subplan must hold at its maximum.
    String subPlanOrder = getColumnName(CommissionSubPlan.SUBPLANORDER_PROP.get());

    // Unqualified outer columns refer to csp. The subquery takes the maximum order over all
    // non-retired subplans of the same plan, default included. With orders 1, 2 and 3 and the
    // default at 2, the default's ID is returned; at 3 it passes, and a tie at the maximum also
    // passes. Retired subplans with a higher order are ignored.
    return "SELECT " + id + " " +
           "FROM " + commissionSubPlan + " csp " +
           "WHERE " + retired + " = 0 " +
           "AND " + subtype + " = " + defaultSubPlanSubtypeValue + " " +
           "AND " + subPlanOrder + " <> (" +
           "  SELECT MAX(csp2." + subPlanOrder + ") " +
           "  FROM " + commissionSubPlan + " csp2 " +
           "  WHERE csp2." + retired + " = 0 " +
           "  AND csp2." + commissionPlanID + " = csp." + commissionPlanID +
           ")";

  }

}
