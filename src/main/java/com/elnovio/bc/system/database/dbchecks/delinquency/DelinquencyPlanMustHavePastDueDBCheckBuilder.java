/*
 * Builds one consistency check that reports every active delinquency plan with no active past-due
 * reason. buildConsistencyChecks gets the SQL from delinquencyPlanMustHavePastDue for the
 * consistency check type, wraps it with a localized message, and hands the list to the base class.
 * Loader integrity checks add nothing.
 */
package com.elnovio.bc.system.database.dbchecks.delinquency;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.plan.entity.Plan;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that at least one past-due DelinquencyReason is specified in the plan
 */
public class DelinquencyPlanMustHavePastDueDBCheckBuilder extends BCDBCheckBuilderBase
{
  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // The check is attributed to DelinquencyPlanReason, the table whose rows are missing, although
    // the selected rows come from the plan table.
    sqlList.add(createSQLCheckWithoutSelect(
        delinquencyPlanMustHavePastDue(BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_HasNoPastDueReason.localize(), DelinquencyPlanReason.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Returns SQL that selects plans whose correlated count of matching reasons is zero. Table names
   * and the subtype and typekey literals are all resolved through the adaptive helpers for the
   * given check type.
   */
  private String delinquencyPlanMustHavePastDue(CheckType checkType)
  {
    String bc_plan = getAdaptiveTableName(Plan.TYPE.get(), checkType);
    String bc_delinquencyPlanReason = getAdaptiveTableName(DelinquencyPlanReason.TYPE.get(), checkType);

    // Plan
    String planRetiredProp = Plan.RETIRED_DYNPROP.getColumnName();
    String planSubtypeProp = Plan.SUBTYPE_DYNPROP.getColumnName();
    // The ID column comes from the internal entity type's ID property, so the correlation p.<id>
    // uses the plan table's own key column.
    String planIDProp = getColumnName(InternalMethods.asIEntityTypeInternal(Plan.TYPE.get()).getIDProperty());
    String delinquencyPlanSubtype = getAdaptiveSubtypeString(DelinquencyPlan.TYPE.get(),
      checkType);

    // DelinquencyPlanReason
    String dprRetiredProp = DelinquencyPlanReason.RETIRED_DYNPROP.getColumnName();
    String dprDelinquencyPlanIDProp = getColumnName(DelinquencyPlanReason.DELINQUENCYPLAN_PROP.get());
    String dprDelinquencyReasonProp = getColumnName(DelinquencyPlanReason.DELINQUENCYREASON_PROP.get());
    String pastDueSubtype = getAdaptiveTypeKeyString(DelinquencyPlanReason.TYPE.get(),
      DelinquencyReason.TC_PASTDUE.get(), checkType);

    // Example: an active delinquency plan with two active reasons, neither past due, gives a count
    // of 0 and is reported. A retired past-due reason is not counted, so a plan whose only
    // past-due reason is retired is reported too. Retired plans and other plan subtypes are never
    // selected.
    return new StringBuilder().append(getSelectClause(checkType))
      .append("FROM ").append(bc_plan).append(" p")
      .append(" WHERE ").append(planSubtypeProp).append(" = ").append(delinquencyPlanSubtype)
      .append(" AND ").append(planRetiredProp).append(" = 0")
      .append(" AND (SELECT COUNT(*) ")
      .append("       FROM ").append(bc_delinquencyPlanReason)
      .append("       WHERE ").append(dprDelinquencyPlanIDProp).append(" = p.").append(planIDProp)
      .append("       AND ").append (dprRetiredProp).append(" = 0")
      .append("       AND ").append(dprDelinquencyReasonProp).append(" = ").append(pastDueSubtype)
      .append("       ) = 0")
      .toString();
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc)
  {
    // no loader checks required
  }
}
