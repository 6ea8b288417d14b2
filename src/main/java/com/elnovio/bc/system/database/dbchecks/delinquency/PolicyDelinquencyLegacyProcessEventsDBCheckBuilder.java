/*
 * Adds two loader integrity checks that compare staged delinquency process events with the
 * delinquency plan events already on the target for the plan of the owning account.
 * buildLoaderIntegrityChecks resolves staging table names for accounts, policies, periods,
 * processes and events, and target table names for plans, plan reasons and plan events. It passes
 * the same arguments to two SQL builders: one reports staged events whose name has no matching
 * plan event, and the other reports processes whose event count differs from the plan's. Both
 * checks are registered through the shared StagingCheckerSQLBuilder instance. Consistency checks
 * add nothing.
 */
package com.elnovio.bc.system.database.dbchecks.delinquency;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;

import java.util.List;

/**
 * Verifies that active delinquency process events on the target match the delinquency process events
 * from the source.
 */
public class PolicyDelinquencyLegacyProcessEventsDBCheckBuilder extends BCDBCheckBuilderBase
{
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc)
  {
    StagingCheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;

    String bcst_account = getStagingTableName(Account.TYPE.get());
    String bcst_policy = getStagingTableName(Policy.TYPE.get());
    String bcst_policyPeriod = getStagingTableName(PolicyPeriod.TYPE.get());
    String bcst_delProcessEvent = getStagingTableName(DelinquencyProcessEvent.TYPE.get());
    String bcst_delProcess = getStagingTableName(DelinquencyProcess.TYPE.get());

    String bc_delPlan = getTableName(DelinquencyPlan.TYPE.get());
    String bc_delPlanReason = getTableName(DelinquencyPlanReason.TYPE.get());
    String bc_delPlanEvent = getTableName(DelinquencyPlanEvent.TYPE.get());

    // Staged rows refer to each other by public ID, so these public-ID columns are the
    // staging-side join keys. The plan's public ID links a staged account to a target plan.
    String delProcessID = DelinquencyProcess.PUBLICID_DYNPROP.getColumnName();
    String polPeriodID = PolicyPeriod.PUBLICID_DYNPROP.getColumnName();
    String policyID = Policy.PUBLICID_DYNPROP.getColumnName();
    String accountID = Account.PUBLICID_DYNPROP.getColumnName();
    String delPlanID = DelinquencyPlan.PUBLICID_DYNPROP.getColumnName();

    // Check all join properly to DelinquencyPlanEvents on the target
    String processSQL = buildProcessEventsSql(bcst_account, bcst_policy, bcst_policyPeriod, bcst_delProcessEvent, bcst_delProcess,
                                              bc_delPlan, bc_delPlanReason, bc_delPlanEvent,
                                              delProcessID, polPeriodID, policyID, accountID, delPlanID,
                                              DelinquencyProcessStatus.TC_OPEN.get().getCode());

    // Check the *number* of process events created is correct as well
    String countSQL = buildCountEventsSql(bcst_account, bcst_policy, bcst_policyPeriod, bcst_delProcessEvent, bcst_delProcess,
                                          bc_delPlan, bc_delPlanReason, bc_delPlanEvent,
                                          delProcessID, polPeriodID, policyID, accountID, delPlanID,
                                          DelinquencyProcessStatus.TC_OPEN.get().getCode());

    // Failures of the name check are attributed to DelinquencyProcessEvent, one row per unmatched
    // event, while the count check below is attributed to DelinquencyProcess.
    SQLCheck sqlProcessCheck = createSQLCheckWithoutSelect(
      processSQL,
      BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_IncorrectProcessEventNames.localize(),
      DelinquencyProcessEvent.TYPE.get());
    builder.addCheck(list, sqlProcessCheck);

    SQLCheck sqlCountCheck = createSQLCheckWithoutSelect(
      countSQL,
      BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_WrongNumberOfProcessEvents.localize(),
      DelinquencyProcess.TYPE.get());
    builder.addCheck(list, sqlCountCheck);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    // nothing to do
  }

  /**
   * Returns a FROM/WHERE fragment with no select clause. For each staged event of a
   * PolicyDlnqProcess that is not closed, the NOT EXISTS subquery walks from the process through
   * period, policy and account to the account's plan, then to its plan reason and plan event. The
   * event is reported when no plan event matches both the process reason and the event name.
   */
  private String buildProcessEventsSql(String accountTable, String policyTable, String policyPeriodTable, String delProcessEventTable,
                                       String delProcessTable, String delPlanTable, String delPlanReasonTable, String delPlanEventTable,
                                       String delProcessID, String polPeriodID, String policyID, String accountID,
                                       String delPlanID, String typeKeyID)
  {
    // The typelist tables translate between forms: staged reason and event-name columns are
    // matched to the typecode column, while target plan columns are matched to the typelist ID
    // column.
    String tl_eventname = SchemaConstants.getConstants().getTypeListTableName(DelinquencyEventName.TYPE.get());
    String tl_reason = SchemaConstants.getConstants().getTypeListTableName(DelinquencyReason.TYPE.get());
    TypeListTableMetadata tl_meta = TypeListTableMetadata.getInstance();

    // The outer filter excludes only closed processes, but the subquery requires the open status
    // passed as typeKeyID, so an event of a process in any other status finds no match and is
    // reported. Example: a staged open process with reason code R and an event named E passes only
    // if the account's plan has a plan reason for R that carries a plan event whose event-name ID
    // maps to E.
    String sql =
      " FROM " + delProcessEventTable + ", " + delProcessTable +
      " WHERE " + delProcessEventTable + "." + getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get()) + " = " +
              delProcessTable + "." + DelinquencyProcess.PUBLICID_DYNPROP.getColumnName() +
      " AND NOT EXISTS ( SELECT 1 a FROM " + delProcessTable + " pr, " + delPlanTable + ", " + delPlanReasonTable + ", " +
              delPlanEventTable + ", " + accountTable + ", " + policyTable + ", " + policyPeriodTable + ", " + tl_eventname +
              ", " + tl_reason +  " " +
              " WHERE " + delProcessEventTable + "." + getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get()) + " = " + "pr." + delProcessID +
              " AND " + "pr." + getColumnName(DelinquencyProcess.REASON_PROP.get()) + " = " + tl_reason + "." + tl_meta.getTypecodeColumn().getName() +
              " AND " + tl_reason + "." + tl_meta.getIdColumn().getName() + " = " + delPlanReasonTable + "." +
                getColumnName(DelinquencyPlanReason.DELINQUENCYREASON_PROP.get()) +
              " AND " + "pr." + getColumnName(PolicyDlnqProcess.POLICYPERIOD_PROP.get()) + " = " + policyPeriodTable + "." + polPeriodID +
              " AND " + policyPeriodTable + "." + getColumnName(PolicyPeriod.POLICY_PROP.get()) + " = " + policyTable + "." + policyID +
              " AND " + policyTable + "." + getColumnName(Policy.ACCOUNT_PROP.get()) + " = " + accountTable + "." + accountID +
              " AND " +  accountTable + "." + getColumnName(Account.DELINQUENCYPLAN_PROP.get()) + " = " + delPlanTable + "." + delPlanID +
              " AND " + delPlanEventTable + "." + getColumnName(DelinquencyPlanEvent.DELINQUENCYPLANREASON_PROP.get()) + " = " +
                        delPlanReasonTable + "." + DelinquencyPlanReason.ID_DYNPROP.getColumnName() +
              " AND " + delPlanReasonTable + "." + getColumnName(DelinquencyPlanReason.DELINQUENCYPLAN_PROP.get())  + " = " +
                        delPlanTable + "." + DelinquencyPlan.ID_DYNPROP.getColumnName() +
              " AND " + delPlanEventTable + "." + DelinquencyPlanEvent.EVENTNAME_DYNPROP.getColumnName() + " = " +
                        tl_eventname + "." + tl_meta.getIdColumn().getName() +
              " AND " + "pr." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) + " = " +
                        "\'" + typeKeyID + "\'" +
              " AND " + delProcessEventTable+ "." + DelinquencyProcessEvent.EVENTNAME_DYNPROP.getColumnName() + " = " +
                        tl_eventname + "." + tl_meta.getTypecodeColumn().getName() + ")" +
      " AND NOT " + delProcessTable + "." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) + " = " +
                    "\'" + DelinquencyProcessStatus.TC_CLOSED.get().getCode() + "\'" +
      " AND " + delProcessTable + "." + getSubtypeCol() + " = " +
        getAdaptiveSubtypeString(PolicyDlnqProcess.TYPE.get(), CheckType.INTEGRITY_CHECK);

    return sql;
  }

  /**
   * Returns a FROM/WHERE fragment that reports a staged PolicyDlnqProcess when the number of its
   * staged events differs from the number of plan events under the plan reason matching its reason
   * on the account's plan. Both correlated counts include the open-status test, so for a process
   * that is not open both counts are 0 and it is never reported.
   */
  private String buildCountEventsSql(String accountTable, String policyTable, String policyPeriodTable, String delProcessEventTable,
                                     String delProcessTable, String delPlanTable, String delPlanReasonTable, String delPlanEventTable,
                                     String delProcessID, String polPeriodID, String policyID, String accountID,
                                     String delPlanID, String typeKeyID)
  {
    String tl_reason = SchemaConstants.getConstants().getTypeListTableName(DelinquencyReason.TYPE.get());
    TypeListTableMetadata tl_meta = TypeListTableMetadata.getInstance();

    // Example: an open process with 3 staged events whose matching plan reason has 4 plan events
    // gives 3 against 4 and is reported; with 4 staged events it passes. If the account's plan has
    // no plan reason for the process reason, the right-hand count is 0, so any staged event makes
    // the process fail.
    String sql =
      " FROM " + delProcessTable +
      " WHERE NOT (SELECT COUNT(1) FROM " + delProcessEventTable + " " +
      " WHERE " + delProcessEventTable + "." + getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get()) + " = " + delProcessTable + "." + delProcessID +
      " AND " + delProcessTable + "." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) + " = " +
                "\'" + typeKeyID + "\'" + ")" +
      " = (SELECT COUNT(1) FROM " + delPlanEventTable + ", " + delPlanTable + ", " + delPlanReasonTable + ", " +
              accountTable + ", " + policyTable + ", " + policyPeriodTable + ", " + tl_reason + " " +
      " WHERE " + delProcessTable + "." + getColumnName(PolicyDlnqProcess.POLICYPERIOD_PROP.get()) + " = " + policyPeriodTable + "." + polPeriodID +
      " AND " + delProcessTable + "." + getColumnName(DelinquencyProcess.REASON_PROP.get()) + " = " +
                tl_reason + "." + tl_meta.getTypecodeColumn().getName() +
      " AND " + tl_reason + "." + tl_meta.getIdColumn().getName() + " = " + delPlanReasonTable + "." +
                getColumnName(DelinquencyPlanReason.DELINQUENCYREASON_PROP.get()) +
      " AND " + policyPeriodTable + "." + getColumnName(PolicyPeriod.POLICY_PROP.get()) + " = " + policyTable + "." + policyID +
      " AND " + policyTable + "." + getColumnName(Policy.ACCOUNT_PROP.get()) + " = " + accountTable + "." + accountID +
      " AND " +  accountTable + "." + getColumnName(Account.DELINQUENCYPLAN_PROP.get()) + " = " + delPlanTable + "." + delPlanID +
      " AND " + delPlanEventTable + "." + getColumnName(DelinquencyPlanEvent.DELINQUENCYPLANREASON_PROP.get()) + " = " +
                delPlanReasonTable + "." + DelinquencyPlanReason.ID_DYNPROP.getColumnName() +
      " AND " + delPlanReasonTable + "." + getColumnName(DelinquencyPlanReason.DELINQUENCYPLAN_PROP.get()) + " = " +
                delPlanTable + "." + DelinquencyPlan.ID_DYNPROP.getColumnName() +
      " AND " + delProcessTable + "." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) + " = " +
                "\'" + typeKeyID + "\'" + ")" +
      " AND " + delProcessTable + "." + getSubtypeCol() + " = " +
        getAdaptiveSubtypeString(PolicyDlnqProcess.TYPE.get(), CheckType.INTEGRITY_CHECK);

    return sql;
  }
}
