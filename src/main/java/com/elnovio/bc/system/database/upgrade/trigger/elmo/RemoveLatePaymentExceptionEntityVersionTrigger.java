/*
 * Moves data from agency cycle exception rows onto agency cycle process rows and declares a
 * version check for the same minor version. execute looks up two exception type keys into fields,
 * then runs four separate correlated UPDATE statements on bc_agencycycleprocess. Each statement is
 * built from subqueries on bc_agencycycleexception that match rows by AgencyBillCycleID. Two
 * statements copy comments and set a generated flag for past-due and missing-promise exceptions.
 * The other two set a dismissed flag where the matching exception row is retired. The type-key
 * fields are shared state, so the update methods only work after execute has filled them.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.NoAgencyCycleExceptionSubclassesVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/*
  This trigger will set up the ability to delete the AgencyCycleException subclass tables.
  As of Elmo, these exceptions no longer exist and comments have to be put into the exceptions
  Commentable field in AgencyCycleProcess.
 */
public class RemoveLatePaymentExceptionEntityVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * Type key ID of paymentPastDue in bctl_agencybillexceptiontype, set in execute and read by both
   * past-due update methods; it is null until execute runs.
   */
  Integer _pastDueExceptionTypeKey;
  /**
   * Type key ID of noPromiseReceived, read by the two promise update methods and likewise null
   * until execute sets it.
   */
  Integer _missingPromiseExceptionTypeKey;

  public RemoveLatePaymentExceptionEntityVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public boolean hasVersionCheck() {
    return true;
  }
  
  /**
   * Builds the check for the same minor version this trigger applies to; it is paired with
   * hasVersionCheck returning true.
   */
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new NoAgencyCycleExceptionSubclassesVersionCheck(getApplicableMinorVersion());
  }

  /**
   * The type keys must be resolved before any update runs, because each update builds its
   * comparisons from these fields.
   */
  public void execute() {
    _pastDueExceptionTypeKey = getTypeKeyID("bctl_agencybillexceptiontype", "paymentPastDue");
    _missingPromiseExceptionTypeKey = getTypeKeyID("bctl_agencybillexceptiontype", "noPromiseReceived");

    updatePastDueException();
    updateDismissedPastDueException();
    updateMissingPromiseException();
    updateDismissedPromiseException();
  }

  private void updatePastDueException() {
    IBeforeUpgradeTable agencyCycleProcessTable = getTable("bc_agencycycleprocess");
    IBeforeUpgradeUpdateBuilder update = agencyCycleProcessTable.update();

    // subquery to stuff the exception comment into AgencyCycleProcess.PaymentPastDueComments
    IBeforeUpgradeTable exceptionTable = getTable("bc_agencycycleexception");
    IBeforeUpgradeSelectBuilder exceptionCommentSubQuery = exceptionTable.query();
    exceptionCommentSubQuery.compare("Type", Relop.Equals, _pastDueExceptionTypeKey);
    // Correlates the subquery with the row being updated, so each process row reads the comment of
    // the past-due exception on its own agency bill cycle.
    exceptionCommentSubQuery.compare("AgencyBillCycleID", Relop.Equals, update.getColumnRef("AgencyBillCycleID"));

    // Creates the new comment column before the update that fills it; create() returns the column,
    // which then serves as the set target.
    IBeforeUpgradeColumn pastDueCommentColumn = agencyCycleProcessTable.getColumn("PaymentPastDueComments").create();
    update.set(pastDueCommentColumn, exceptionCommentSubQuery, exceptionCommentSubQuery.getColumnRef("ExceptionComments"));

    update.set(agencyCycleProcessTable.getColumn("PastDueExceptionGenerated"), true);

    IBeforeUpgradeTable agencyCycleExceptionTable = getTable("bc_agencycycleexception");
    IBeforeUpgradeSelectBuilder query = agencyCycleExceptionTable.query();
    query.compare("AgencyBillCycleID", Relop.Equals, update.getColumnRef("AgencyBillCycleID"));
    query.compare("Type", Relop.Equals, _pastDueExceptionTypeKey);

    // Limits the update to process rows whose cycle has a past-due exception; without it every
    // process row would be flagged as generated and get a null comment. Example: a process on
    // cycle 7 with a paymentPastDue exception whose comment is "late" gets PaymentPastDueComments
    // "late" and PastDueExceptionGenerated true, while a process on cycle 8 with no such exception
    // is left unchanged.
    update.subselect("AgencyBillCycleID", InOperation.CompareIn, query, "AgencyBillCycleID");

    update.execute();
  }

  private void updateDismissedPastDueException() {
    IBeforeUpgradeTable agencyCycleProcessTable = getTable("bc_agencycycleprocess");
    IBeforeUpgradeUpdateBuilder update = agencyCycleProcessTable.update();

    IBeforeUpgradeColumn pastDueExceptionDismissedColumn = agencyCycleProcessTable.getColumn("PastDueExceptionDismissed").create();
    update.set(pastDueExceptionDismissedColumn, true);

    IBeforeUpgradeTable agencyCycleExceptionTable = getTable("bc_agencycycleexception");
    IBeforeUpgradeSelectBuilder query = agencyCycleExceptionTable.query();
    query.compare("AgencyBillCycleID", Relop.Equals, update.getColumnRef("AgencyBillCycleID"));
    query.compare("Type", Relop.Equals, _pastDueExceptionTypeKey);
    // A retired exception row (Retired not 0) marks the exception as dismissed; only those cycles
    // get PastDueExceptionDismissed set to true, and all other process rows are not touched by
    // this statement.
    query.compare("Retired", Relop.NotEquals, 0);

    update.subselect("AgencyBillCycleID", InOperation.CompareIn, query, "AgencyBillCycleID");

    update.execute();
  }

  /**
   * Same pattern as updatePastDueException for noPromiseReceived exceptions, filling
   * PromisePastDueComments and PromiseExceptionGenerated.
   */
  private void updateMissingPromiseException() {
    IBeforeUpgradeTable agencyCycleProcessTable = getTable("bc_agencycycleprocess");
    IBeforeUpgradeUpdateBuilder update = agencyCycleProcessTable.update();

    // subquery to stuff the exception comment into AgencyCycleProcess.PromisePastDueComments
    IBeforeUpgradeTable exceptionTable = getTable("bc_agencycycleexception");
    IBeforeUpgradeSelectBuilder exceptionCommentSubQuery = exceptionTable.query();
    exceptionCommentSubQuery.compare("Type", Relop.Equals, _missingPromiseExceptionTypeKey);
    exceptionCommentSubQuery.compare("AgencyBillCycleID", Relop.Equals, update.getColumnRef("AgencyBillCycleID"));

    IBeforeUpgradeColumn missingPromiseComments = agencyCycleProcessTable.getColumn("PromisePastDueComments").create();
    update.set(missingPromiseComments, exceptionCommentSubQuery, exceptionCommentSubQuery.getColumnRef("ExceptionComments"));

    update.set(agencyCycleProcessTable.getColumn("PromiseExceptionGenerated"), true);

    IBeforeUpgradeTable agencyCycleExceptionTable = getTable("bc_agencycycleexception");
    IBeforeUpgradeSelectBuilder query = agencyCycleExceptionTable.query();
    query.compare("AgencyBillCycleID", Relop.Equals, update.getColumnRef("AgencyBillCycleID"));
    query.compare("Type", Relop.Equals, _missingPromiseExceptionTypeKey);

    update.subselect("AgencyBillCycleID", InOperation.CompareIn, query, "AgencyBillCycleID");

    update.execute();
  }
  
  private void updateDismissedPromiseException() {
    IBeforeUpgradeTable agencyCycleProcessTable = getTable("bc_agencycycleprocess");
    IBeforeUpgradeUpdateBuilder update = agencyCycleProcessTable.update();

    IBeforeUpgradeColumn promiseExceptionDismissedColumn = agencyCycleProcessTable.getColumn("PromiseExceptionDismissed").create();
    update.set(promiseExceptionDismissedColumn, true);

    IBeforeUpgradeTable agencyCycleExceptionTable = getTable("bc_agencycycleexception");
    IBeforeUpgradeSelectBuilder query = agencyCycleExceptionTable.query();
    query.compare("AgencyBillCycleID", Relop.Equals, update.getColumnRef("AgencyBillCycleID"));
    query.compare("Type", Relop.Equals, _missingPromiseExceptionTypeKey);
    // Same dismissed rule for promise exceptions: only cycles with a retired noPromiseReceived
    // exception get PromiseExceptionDismissed set.
    query.compare("Retired", Relop.NotEquals, 0);

    update.subselect("AgencyBillCycleID", InOperation.CompareIn, query, "AgencyBillCycleID");

    update.execute();
  }

  public String getDescription() {
    return "Trigger to delete the agency cycle exception and update the AgencyCycleProcess with the exception comments";
  }
}
