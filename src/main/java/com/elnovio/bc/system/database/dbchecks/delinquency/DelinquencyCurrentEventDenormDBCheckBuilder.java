/*
 * Checks the current-event link between delinquency processes and their events, where an event
 * marks itself as its process's current one through a separate current-process column. The same
 * three query builders serve both paths: the consistency path builds them with CONSISTENCY_CHECK
 * and wraps them with a select, and the loader path builds them with INTEGRITY_CHECK and wraps
 * them without one. The check type drives which table and ID column names the adaptive helpers
 * return. Only non-retired processes are examined.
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

import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;

import java.util.ArrayList;
import java.util.List;

public class DelinquencyCurrentEventDenormDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * Three checks share one list, the first two under the same bad-denorm message, and the list is
   * handed to buildConsistencyChecks in this order.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithSelect(buildCurrentEventIsMostRecentEventNullCompletionCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_BadCurrentEventDenorm.localize(), DelinquencyProcess.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(buildCurrentEventIsMostRecentEventMaxCompletionCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_BadCurrentEventDenorm.localize(), DelinquencyProcess.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(buildCurrentEventNotNullCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_BadNullCurrentEvent.localize(), DelinquencyProcess.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * State Inconsistency Check for Delinquency Current Event
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list,
                                         LoaderIntegrityCheckContainerContext liccc) {
    // Mirrors the consistency path with the same builders and messages, so staged data is held to
    // the same three rules.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add(createSQLCheckWithoutSelect(buildCurrentEventIsMostRecentEventNullCompletionCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_BadCurrentEventDenorm.localize(), DelinquencyProcess.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildCurrentEventIsMostRecentEventMaxCompletionCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_BadCurrentEventDenorm.localize(), DelinquencyProcess.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(buildCurrentEventNotNullCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_DelinquencyPlan_BadNullCurrentEvent.localize(), DelinquencyProcess.TYPE.get()));
    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Builds the check for the condition where the current event of an active process has no completion time
   */
  private String buildCurrentEventIsMostRecentEventNullCompletionCheck(BCDBCheckBuilderBase.CheckType checkType) {
    final String processTable = getAdaptiveTableName(DelinquencyProcess.TYPE.get(), checkType);
    final String processID = getAdaptiveIDColumn(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String retiredColumn = DBColumnMetadata.getColumn(DelinquencyProcess.RETIRED_DYNPROP.get(DelinquencyProcess.TYPE.get())).getColumnName();

    final String eventTable = getAdaptiveTableName(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String eventProcessID = getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get());
    final String eventCurrentProcessID = getColumnName(DelinquencyProcessEvent.CURRENTDELINQUENCYPROCESS_PROP.get());
    final String completionTime = getColumnName(DelinquencyProcessEvent.COMPLETIONTIME_PROP.get());

    String maxCompletionTime = "SELECT MAX(" + completionTime + ") FROM " + eventTable + " emr WHERE emr." + eventProcessID + " =  " + processTable + "." + processID;

    // Each query text begins with getSelectClause for the check type. A row is reported when a
    // non-retired process's current event has no completion time; a process with no current event
    // drops out of the inner join and is left to the not-null check.
    return getSelectClause(checkType) +
      "FROM " + processTable + " " +
      "INNER JOIN " + eventTable + " e ON " + processTable + "." + processID + " = e." + eventCurrentProcessID + " "+
      "WHERE " + processTable + "." + retiredColumn + " = 0 "+
      "AND e." + completionTime + " IS NULL ";
         
  }

  /**
   * Builds the check for the condition where the current event's completion time is not the latest one of its process
   */
  private String buildCurrentEventIsMostRecentEventMaxCompletionCheck(BCDBCheckBuilderBase.CheckType checkType) {
    final String processTable = getAdaptiveTableName(DelinquencyProcess.TYPE.get(), checkType);
    final String processID = getAdaptiveIDColumn(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String retiredColumn = DBColumnMetadata.getColumn(DelinquencyProcess.RETIRED_DYNPROP.get(DelinquencyProcess.TYPE.get())).getColumnName();

    // The event table is aliased e in the join and emr in the subquery, so both can refer to the
    // same table in one statement.
    final String eventTable = getAdaptiveTableName(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String eventProcessID = getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get());
    final String eventCurrentProcessID = getColumnName(DelinquencyProcessEvent.CURRENTDELINQUENCYPROCESS_PROP.get());
    final String completionTime = getColumnName(DelinquencyProcessEvent.COMPLETIONTIME_PROP.get());

    // emr is a correlated subquery over all events of the same process; MAX ignores events whose
    // completion time is null.
    String maxCompletionTime = "SELECT MAX(" + completionTime + ") FROM " + eventTable + " emr WHERE emr." + eventProcessID + " =  " + processTable + "." + processID;

    // Example: a process with events completed at t1 and t3 whose current event is the t1 one
    // gives t1 <> t3 and is reported. A null completion time compares as unknown here, so that
    // case is reported only by the null-completion check.
    return getSelectClause(checkType) +
        "FROM " + processTable + " " +
        "INNER JOIN " + eventTable + " e ON " + processTable + "." + processID + " = e." + eventCurrentProcessID + " "+
        "WHERE " + processTable + "." + retiredColumn + " = 0 "+
        "AND e." + completionTime + " <> ( " + maxCompletionTime + " ) ";
         
  }

  /**
   * Builds the check for the condition where the current event is null but completed events exist for that process
   */
  private String buildCurrentEventNotNullCheck(BCDBCheckBuilderBase.CheckType checkType) {
    final String processTable = getAdaptiveTableName(DelinquencyProcess.TYPE.get(), checkType);
    final String retiredColumn = DBColumnMetadata.getColumn(DelinquencyProcess.RETIRED_DYNPROP.get(DelinquencyProcess.TYPE.get())).getColumnName();

    // A process is reported when it has at least one completed event yet no event names it as
    // current; a process with no completed events passes even without a current event.
    return getSelectClause(checkType) +
      "FROM " + processTable + " " +
      "WHERE " + processTable + "." + retiredColumn + " = 0 " +
      "AND EXISTS (" + selectCompletedEventsForProcess(checkType) + ") " +
      "AND NOT EXISTS (" + selectCurrentEventEdgeForProcess(checkType) + ") ";
  }

  /**
   * Correlated subquery: it refers to the process table by its bare name, so it works only inside
   * a query whose FROM names that table without an alias, as buildCurrentEventNotNullCheck does.
   */
  private String selectCompletedEventsForProcess(BCDBCheckBuilderBase.CheckType checkType) {
    final String id = getAdaptiveIDColumn(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String eventProcessID = getColumnName(DelinquencyProcessEvent.DELINQUENCYPROCESS_PROP.get());
    final String eventTable = getAdaptiveTableName(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String processTable = getAdaptiveTableName(DelinquencyProcess.TYPE.get(), checkType);
    final String completionTime = getColumnName(DelinquencyProcessEvent.COMPLETIONTIME_PROP.get());

    return "SELECT " + id +
      " FROM " + eventTable + " e " +
      "WHERE e." + eventProcessID + " = " + processTable + "." + id + " " +
      "AND e." + completionTime + " IS NOT NULL";
  }

  /**
   * Uses the same correlation rule, matching on the current-process column instead of the
   * owning-process column, so any event pointing at the process satisfies it whatever its
   * completion time.
   */
  private String selectCurrentEventEdgeForProcess(BCDBCheckBuilderBase.CheckType checkType) {
    final String id = getAdaptiveIDColumn(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String eventTable = getAdaptiveTableName(DelinquencyProcessEvent.TYPE.get(), checkType);
    final String processTable = getAdaptiveTableName(DelinquencyProcess.TYPE.get(), checkType);
    final String eventCurrentProcessID = getColumnName(DelinquencyProcessEvent.CURRENTDELINQUENCYPROCESS_PROP.get());

    return "SELECT " + id +
      " FROM " + eventTable + " e " +
      "WHERE e." + eventCurrentProcessID + " = " + processTable + "." + id;
  }
}
