/*
 * Builds two loader integrity checks that compare staged delinquency processes and their events
 * against the delinquency plan that each process's account points to. Both queries join staging
 * tables for accounts, processes and events to live plan, plan-reason and plan-event tables,
 * translating staged typecodes through the delinquency reason and event name typelist tables. One
 * query reports events that have no matching plan event; the other reports processes whose event
 * count differs from the plan's count for their reason. The consistency path registers nothing.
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
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;

import java.util.List;

public class AccountDelinquencyLegacyProcessEventsDBCheckBuilder extends BCDBCheckBuilderBase {
    /**
     * Ensures that every delinquency process has the right process events and the right number of them
     */
    public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
                                           LoaderIntegrityCheckContainerContext liccc) {
        // The shared builder is used only to append each finished check to the caller's list.
        final StagingCheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
        // Table names
        final String bcst_account = getStagingTableName(Account.TYPE.get());
        final String bcst_delProcessEvent = getStagingTableName(DelinquencyProcessEvent.TYPE.get());
        final String bcst_delProcess = getStagingTableName(DelinquencyProcess.TYPE.get());
        // The plan tables come from getTableName rather than getStagingTableName, so staged
        // processes are checked against plans already in the database.
        final String bc_delPlan = getTableName(DelinquencyPlan.TYPE.get());
        final String bc_delPlanReason = getTableName(DelinquencyPlanReason.TYPE.get());
        final String bc_delPlanEvent = getTableName(DelinquencyPlanEvent.TYPE.get());

        // Staged rows point at processes, accounts and plans by public ID, so these public-ID
        // columns, not internal IDs, are the join keys for those links.
        final String delProcessID = DelinquencyProcess.PUBLICID_DYNPROP.getColumnName();
        final String accountID = Account.PUBLICID_DYNPROP.getColumnName();
        final String delPlanID = DelinquencyPlan.PUBLICID_DYNPROP.getColumnName();

        // Both queries take the open status code as typeKeyID; it is quoted into the SQL as a
        // string literal and limits the plan comparison to open processes.
        final String processSQL = buildProcessEventsSql(bcst_account, bcst_delProcessEvent, bcst_delProcess, bc_delPlan, bc_delPlanReason, bc_delPlanEvent, delProcessID, accountID, delPlanID, DelinquencyProcessStatus.TC_OPEN.get().getCode());
        final String countSQL = buildCountEventsSql(bcst_account, bcst_delProcessEvent, bcst_delProcess, bc_delPlan, bc_delPlanReason, bc_delPlanEvent, delProcessID, accountID, delPlanID, DelinquencyProcessStatus.TC_OPEN.get().getCode());

        // The SQL strings start at FROM with no select list and are passed to
        // createSQLCheckWithoutSelect; this check is tagged with the process-event type and the
        // count check with the process type.
        final SQLCheck sqlProcessCheck = createSQLCheckWithoutSelect(
                processSQL,
                BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_IncorrectProcessEventNames.localize(),
                DelinquencyProcessEvent.TYPE.get()
        );
        builder.addCheck(list, sqlProcessCheck);
        final SQLCheck sqlCountCheck = createSQLCheckWithoutSelect(
                countSQL,
                BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_WrongNumberOfProcessEvents.localize(),
                DelinquencyProcess.TYPE.get()
        );
        builder.addCheck(list, sqlCountCheck);
    }

    public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    }

    /**
     * Builds the body of a query over staged events joined to their staged process. An event is
     * reported when no open process row links it to a plan event of the same name, under the plan
     * reason matching the process's reason, in the plan of the process's account. Closed processes
     * are skipped, so an event is reported when its process is open with no such plan event, or
     * has a status other than open or closed.
     */
    private String buildProcessEventsSql(String accountTable, String delProcessEventTable, String delProcessTable,
                                         String delPlanTable, String delPlanReasonTable, String delPlanEventTable,
                                         String delProcessID, String accountID, String delPlanID, String typeKeyID) {

        // Staged rows hold typecodes while the live plan tables hold typelist IDs, so these
        // typelist tables map one to the other through their typecode and ID columns.
        String tl_eventname = SchemaConstants.getConstants().getTypeListTableName(DelinquencyEventName.TYPE.get());
        String tl_reason = SchemaConstants.getConstants().getTypeListTableName(DelinquencyReason.TYPE.get());
        TypeListTableMetadata tl_meta = TypeListTableMetadata.getInstance();

        // Example: a staged event with event-name typecode X under an open process whose reason
        // typecode is R; the subquery looks up the typelist rows for R and X, the plan reason for
        // R in the account's plan, and a plan event under it whose event name ID is X's; if none
        // exists, the event row is returned.
        final String sql =
                        " FROM " + delProcessEventTable +
                        ", " + delProcessTable +
                        " WHERE " + delProcessEventTable + "." + getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get()) +
                        " = " + delProcessTable + "." + DelinquencyProcess.PUBLICID_DYNPROP.getColumnName() +
                        " AND NOT EXISTS (" +
                        " SELECT 1 a FROM " + delProcessTable + " pr, " + delPlanTable + ", " + delPlanReasonTable + ", " + delPlanEventTable + ", " + accountTable +", " + tl_eventname + ", " + tl_reason + " " +
                        " WHERE " + delProcessEventTable + "." + getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get()) + " = " + "pr." + delProcessID + // process events should be associated with processes

                        " AND pr." + getColumnName(DelinquencyProcess.REASON_PROP.get()) + // match the reason
                        " = " + tl_reason + "." + tl_meta.getTypecodeColumn().getName() +
                        " AND " + tl_reason + "." + tl_meta.getIdColumn().getName() +
                        " = " + delPlanReasonTable + "." + getColumnName(DelinquencyPlanReason.DELINQUENCYREASON_PROP.get()) +

                        " AND pr." + getColumnName(DelinquencyProcess.ACCOUNT_PROP.get()) + // and their processes in the right account
                        " = " + accountTable + "." + accountID +

                        " AND " + accountTable + "." + getColumnName(Account.DELINQUENCYPLAN_PROP.get()) + // and in the right plan
                        " = " + delPlanTable + "." + delPlanID +

                        " AND " + delPlanEventTable + "." + getColumnName(DelinquencyPlanEvent.DELINQUENCYPLANREASON_PROP.get()) +
                        " = " + delPlanReasonTable + "." + DelinquencyPlanReason.ID_DYNPROP.getColumnName() +
                        " AND " + delPlanReasonTable + "." + getColumnName(DelinquencyPlanReason.DELINQUENCYPLAN_PROP.get()) +
                        " = " + delPlanTable + "." + DelinquencyPlan.ID_DYNPROP.getColumnName() + // and in the right plan

                        " AND " + delPlanEventTable + "." + DelinquencyPlanEvent.EVENTNAME_DYNPROP.getColumnName() +
                        " = " + tl_eventname + "." + tl_meta.getIdColumn().getName() +

                        " AND pr." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) + " = " + "'" + typeKeyID + "'" + // process is active

                        " AND " + delProcessEventTable + "." + DelinquencyProcessEvent.EVENTNAME_DYNPROP.getColumnName() +
                        " = " + tl_eventname + "." + tl_meta.getTypecodeColumn().getName() + ")" +
                        " AND NOT " + delProcessTable + "." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) +
                        " = " + "'" + DelinquencyProcessStatus.TC_CLOSED.get().getCode() + "'" +

                        // Require the process to subtype-match "this" Check Builder
                        " AND " + delProcessTable + "." + getSubtypeCol() +
                        " = " + getAdaptiveSubtypeString(
                        DelinquencyProcess.TYPE.get(),
                        CheckType.INTEGRITY_CHECK
                );

        return sql;
    }

    /**
     * Builds the body of a query over staged processes that compares two correlated counts: staged
     * events pointing at the process, and plan events under the plan reason for the process's
     * reason in its account's plan. Each count repeats the open-status filter, so for a process
     * that is not open both counts are zero and it is never reported.
     */
    private String buildCountEventsSql(String accountTable, String delProcessEventTable, String delProcessTable,
                                       String delPlanTable, String delPlanReasonTable, String delPlanEventTable,
                                       String delProcessID, String accountID, String delPlanID, String typeKeyID) {

        // Only the reason typelist is needed here, because events are counted rather than matched
        // by name.
        String tl_reason = SchemaConstants.getConstants().getTypeListTableName(DelinquencyReason.TYPE.get());
        TypeListTableMetadata tl_meta = TypeListTableMetadata.getInstance();

        // NOT binds more loosely than =, so the clause reads NOT (count = count). Example: a plan
        // reason with three plan events and an open staged process with two events gives 2 = 3,
        // which is false, so the process is returned; if the account is not staged or no plan
        // reason matches, the plan count is zero and any staged event makes the process fail.
        final String sql =
                        " FROM " + delProcessTable +
                        " WHERE NOT (SELECT COUNT(1) FROM " + delProcessEventTable +
                        " " +
                        " WHERE " + delProcessEventTable + "." + getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get()) +
                        " = " + delProcessTable + "." + delProcessID +

                        " AND " + delProcessTable + "." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) +
                        " = " + "'" + typeKeyID + "'" +
                        ") = (SELECT COUNT(1) FROM " + delPlanEventTable + ", " + delPlanTable + ", " + delPlanReasonTable + ", " + accountTable + ", " + tl_reason + " " +
                        " WHERE " + delProcessTable + "." + getColumnName(DelinquencyProcess.ACCOUNT_PROP.get()) +
                        " = " + accountTable + "." + accountID +

                        " AND " + delProcessTable + "." + getColumnName(DelinquencyProcess.REASON_PROP.get()) + // reasons should match
                        " = " + tl_reason + "." + tl_meta.getTypecodeColumn().getName() +
                        " AND " + tl_reason + "." + tl_meta.getIdColumn().getName() +
                        " = " + delPlanReasonTable + "." + getColumnName(DelinquencyPlanReason.DELINQUENCYREASON_PROP.get()) +

                        " AND " + accountTable + "." + getColumnName(Account.DELINQUENCYPLAN_PROP.get()) +
                        " = " + delPlanTable + "." + delPlanID + // and in the same plan

                        " AND " + delPlanEventTable + "." + getColumnName(DelinquencyPlanEvent.DELINQUENCYPLANREASON_PROP.get()) +
                        " = " + delPlanReasonTable + "." + DelinquencyPlanReason.ID_DYNPROP.getColumnName() +
                        " AND " + delPlanReasonTable + "." + getColumnName(DelinquencyPlanReason.DELINQUENCYPLAN_PROP.get()) +
                        " = " + delPlanTable + "." + DelinquencyPlan.ID_DYNPROP.getColumnName() + // and in the same plan

                        " AND " + delProcessTable + "." + getColumnName(DelinquencyProcess.STATUS_PROP.get()) + " = " + "'" + typeKeyID + "'" + // process is active

                        ")" +

                        // Require the process to subtype-match "this" Check Builder
                        " AND " + delProcessTable + "." + getSubtypeCol() +
                        " = " + getAdaptiveSubtypeString(
                        DelinquencyProcess.TYPE.get(),
                        CheckType.INTEGRITY_CHECK
                );

        return sql;
    }
}
