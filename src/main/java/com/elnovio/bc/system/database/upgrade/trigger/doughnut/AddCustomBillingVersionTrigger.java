/*
 * Reshapes bc_invoicestream for custom billing in a fixed order. First every index on the table is
 * dropped. Then the overriding anchor-date, bill/due-date, lead-time and payment-instrument
 * columns are added. The override columns are filled only for streams whose stored values differ
 * from what their account or producer settings give, or for which no such comparison is made.
 * Last, DaysBeforeAnchorForBilling, FirstAnchorDate and SecondAnchorDate are dropped, so every
 * fill step must run before those drops. The two billing typekey IDs are cached in fields at the
 * start of execute for the bill/due-date updates.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.check.doughnut.AddCustomBillingVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.tl.DayOfWeeks;
import com.elnovio.bc.util.Dates;
import com.elnovio.pl.system.database.query.SimpleIntHandler;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.system.typekey.DayOfWeek;

import java.util.Map;

import org.joda.time.DateTime;

/**
 * Adds the overriding invoicing attribute columns used for custom billing to the InvoiceStream table,
 * initializes them from the columns they replace and then drops those columns.
 * <p/>
 * Also adds OverridingInvoiceStreamID to the PolicyPeriod and Charge tables and CreationOrder to InvoiceStream.
 */
public class AddCustomBillingVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * Typekey IDs for BillDateBilling and DueDateBilling, loaded at the top of execute; the
   * bill/due-date update methods read them, so they hold null until execute has set them.
   */
  private Integer _billDateBillingTypekey;
  private Integer _dueDateBillingTypekey;

  public AddCustomBillingVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    _billDateBillingTypekey = getTypeKeyID("bctl_billdateorduedatebilling", "BillDateBilling");
    _dueDateBillingTypekey = getTypeKeyID("bctl_billdateorduedatebilling", "DueDateBilling");

    // Runs before any column of bc_invoicestream is added or dropped.
    dropInvoiceStreamNameIndex();
    // This step fills the overrides and then drops the old source columns, so nothing after it can
    // read FirstAnchorDate, SecondAnchorDate or DaysBeforeAnchorForBilling.
    changeInvoiceStreamToUseOverridingInvoicingAttributes();
    addOverridingInvoiceStreamColumns();
    addInvoiceStreamCreationOrderColumn();
  }

  private void addInvoiceStreamCreationOrderColumn() {
    getInvoiceStreamTable().getColumn("CreationOrder").create();
  }

  /**
   * Builds an AddCustomBillingVersionCheck for this trigger's applicable minor version;
   * hasVersionCheck below returns true to match.
   */
  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new AddCustomBillingVersionCheck(getApplicableMinorVersion());
  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  private void addOverridingInvoiceStreamColumns() {
    addOverridingInvoiceStreamColumnToPolicyPeriod();
    addOverridingInvoiceStreamColumnToCharge();
  }

  private void addOverridingInvoiceStreamColumnToPolicyPeriod() {
    getTable("bc_policyperiod").getColumn("OverridingInvoiceStreamID").create();
  }

  private void addOverridingInvoiceStreamColumnToCharge() {
    getTable("bc_charge").getColumn("OverridingInvoiceStreamID").create();
  }

  private void changeInvoiceStreamToUseOverridingInvoicingAttributes() {
    addOverridingAnchorDateColumns();
    addOverridingBillDateOrDueDateBillingColumn();
    addOverridingInvoicingLeadTimeDaysColumn();
    addOverridingPaymentInstrumentColumn();

    // These drops remove the columns the add methods copy from and compare against, so they must
    // stay after the four add calls above.
    dropDaysBeforeAnchorDateForInvoiceBillingColumn();
    dropFirstAnchorDateColumn();
    dropSecondAnchorDateColumn();
  }

  /**
   * Both overriding anchor columns are created together but only the first is tested, so a
   * half-finished earlier run that created only the first would skip the fills too; the updates
   * copy FirstAnchorDate, and in some cases SecondAnchorDate, into the override columns.
   */
  private void addOverridingAnchorDateColumns() {
    IBeforeUpgradeTable invoiceStreamTable = getInvoiceStreamTable();
    IBeforeUpgradeColumn overridingFirstAnchorDateColumn = invoiceStreamTable.getColumn("OverridingFirstAnchorDate");
    IBeforeUpgradeColumn overridingSecondAnchorDateColumn = invoiceStreamTable.getColumn("OverridingSecondAnchorDate");

    // If the column exists we just assume that all of the intializations below have executed previously.
    if (overridingFirstAnchorDateColumn.exists()) {
      return;
    } else {
      overridingFirstAnchorDateColumn.create();
      overridingSecondAnchorDateColumn.create();
    }

    updateOverridingAnchorDateOfAccountMonthlyStreams();
    updateOverridingAnchorDateOfAccountWeeklyStreams();
    updateOverridingAnchorDateOfAccountEveryOtherWeekStreams();
    updateOverridingAnchorDatesOfAccountTwicePerMonthStreams();
    updateOverridingAnchorDateOfProducerMonthlyStreams();
    updateOverridingAnchorDatesOfProducerNonMonthlyStreams();
    updateOverridingAnchorDatesOfAccountCustomPeriodicityStreams();
  }

  private void updateOverridingAnchorDateOfAccountWeeklyStreams() {
    // The weekday number produced by dbSupport's day-of-week SQL depends on the database, so the
    // map pairs each DayOfWeek with the number the database itself returns for a date on that
    // weekday; one update then runs per weekday.
    Map<DayOfWeek, Integer> sqlWeekdayIDs = getDayOfWeekToSQLWeekdayIDMap();

    IBeforeUpgradeDBFunction streamAnchorDayOfWeek = BeforeUpgradeDBFunction.Literal(dbSupport.getDayOfWeekSQL("FirstAnchorDate"));
    IBeforeUpgradeTable invoiceStreamTable = getInvoiceStreamTable();
    for (DayOfWeek dayOfWeek : sqlWeekdayIDs.keySet()) {
      IBeforeUpgradeUpdateBuilder update = invoiceStreamTable.update();
      IBeforeUpgradeQueryableTable accountJoin = update.join("AccountID", getTable("bc_account"), "ID");
      // Example for Monday: a row qualifies when its account's InvoiceDayOfWeek is the Monday
      // typekey, the weekday number of FirstAnchorDate is not the number the database gave for a
      // Monday, and the stream is weekly; such rows get OverridingFirstAnchorDate =
      // FirstAnchorDate.
      update.compareIn(accountJoin.getColumnRef("InvoiceDayOfWeek"), getDayOfWeekTypeKeyID(dayOfWeek.getCode()))
        .compare(streamAnchorDayOfWeek, Relop.NotEquals, sqlWeekdayIDs.get(dayOfWeek))
        .compare("Periodicity", Relop.Equals, getEveryWeekPeriodicityTypekey());
      update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"));
      update.execute();
    }
  }

  private void updateOverridingAnchorDatesOfAccountTwicePerMonthStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    final IBeforeUpgradeQueryableTable accountJoin = update.join("AccountID", getTable("bc_account"), "ID");
    // The or block lets a row qualify when either anchor's day of month differs from the matching
    // account day. For example, anchors on the 1st and 15th against account days 1 and 16 qualify,
    // and both override dates are then copied.
    accountJoin.or(new IBeforeUpgradeBooleanExpression() {
      public void execute(IBeforeUpgradeRestriction restriction) {
        restriction.compare(getStreamFirstAnchorDayOfMonth(), Relop.NotEquals, accountJoin.getColumnRef("FirstTwicePerMthInvoiceDOM"));
        restriction.compare(getStreamSecondAnchorDayOfMonth(), Relop.NotEquals, accountJoin.getColumnRef("SecondTwicePerMthInvoiceDOM"));
      }
    });
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .set("OverridingSecondAnchorDate", update.getColumnRef("SecondAnchorDate"))
      .compare("Periodicity", Relop.Equals, getTwicePerMonthPeriodicityTypekey());
    update.execute();

  }

  /**
   * Account streams with any periodicity other than weekly, every other week, twice per month or
   * monthly are not compared with account settings; both anchors are copied for every such row.
   */
  private void updateOverridingAnchorDatesOfAccountCustomPeriodicityStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .set("OverridingSecondAnchorDate", update.getColumnRef("SecondAnchorDate"))
      .compare("AccountID", Relop.NotEquals, null)
      .compareNotIn("Periodicity", getEveryWeekPeriodicityTypekey(), getEveryOtherWeekPeriodicityTypekey(),
        getTwicePerMonthPeriodicityTypekey(), getMonthlyPeriodicityTypekey());
    update.execute();
  }

  /**
   * Every producer stream that is not monthly gets both anchors copied, with no comparison against
   * producer settings.
   */
  private void updateOverridingAnchorDatesOfProducerNonMonthlyStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .set("OverridingSecondAnchorDate", update.getColumnRef("SecondAnchorDate"))
      .compare("ProducerID", Relop.NotEquals, null)
      .compare("Periodicity", Relop.NotEquals, getMonthlyPeriodicityTypekey());
    update.execute();
  }

  private void updateOverridingAnchorDateOfAccountMonthlyStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable accountJoin = update.join("AccountID", getTable("bc_account"), "ID");
    // Example: a monthly account stream anchored on the 15th whose account has InvoiceDayOfMonth 1
    // passes this check, so OverridingFirstAnchorDate takes FirstAnchorDate. A stream anchored on
    // the 1st is left alone.
    accountJoin.compare(getStreamAnchorDayOfMonth(), Relop.NotEquals, accountJoin.getColumnRef("InvoiceDayOfMonth"));
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .compare("Periodicity", Relop.Equals, getMonthlyPeriodicityTypekey());
    update.execute();
  }

  /**
   * Producer monthly streams are split by the agency bill plan's CycleCloseDayOfMonthLogic. First
   * business day is checked against day 1, last business day against day 31, and any other logic
   * against the plan's CycleCloseDayOfMonth.
   */
  private void updateOverridingAnchorDateOfProducerMonthlyStreams() {
    upgradeOverridingAnchorDateOfProducerMonthlyStreamsWithFirstBusinessDayOfMonthLogic();
    upgradeOverridingAnchorDateOfProducerMonthlyStreamsWithLastBusinessDayOfMonthLogic();
    upgradeOverridingAnchorDateOfProducerMonthlyStreamsWithStandardDayOfMonthLogics();
  }

  private void upgradeOverridingAnchorDateOfProducerMonthlyStreamsWithStandardDayOfMonthLogics() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable producerJoin = update.join("ProducerID", getTable("bc_producer"), "ID");
    IBeforeUpgradeQueryableTable agencyBillPlanJoin = producerJoin.join("AgencyBillPlanID", getTable("bc_plan"), "ID");
    // Excluding the two business-day logics keeps this pass apart from the other two, so a
    // producer monthly stream matches at most one of the three.
    agencyBillPlanJoin.compareNotIn("CycleCloseDayOfMonthLogic", getFirstBusinessDayLogic(), getLastBusinessDayLogic())
      .compare(getStreamAnchorDayOfMonth(), Relop.NotEquals, agencyBillPlanJoin.getColumnRef("CycleCloseDayOfMonth"));
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .compare("Periodicity", Relop.Equals, getMonthlyPeriodicityTypekey());
    update.execute();
  }

  private void upgradeOverridingAnchorDateOfProducerMonthlyStreamsWithLastBusinessDayOfMonthLogic() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable producerJoin = update.join("ProducerID", getTable("bc_producer"), "ID");
    IBeforeUpgradeQueryableTable agencyBillPlanJoin = producerJoin.join("AgencyBillPlanID", getTable("bc_plan"), "ID");
    agencyBillPlanJoin.compare("CycleCloseDayOfMonthLogic", Relop.Equals, getLastBusinessDayLogic())
      .compare(getStreamAnchorDayOfMonth(), Relop.NotEquals, 31);
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .compare("Periodicity", Relop.Equals, getMonthlyPeriodicityTypekey());
    update.execute();
  }

  private void upgradeOverridingAnchorDateOfProducerMonthlyStreamsWithFirstBusinessDayOfMonthLogic() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable producerJoin = update.join("ProducerID", getTable("bc_producer"), "ID");
    IBeforeUpgradeQueryableTable agencyBillPlanJoin = producerJoin.join("AgencyBillPlanID", getTable("bc_plan"), "ID");
    // Example: under a first-business-day plan, a stream anchored on the 5th gets an override,
    // while one anchored on the 1st does not.
    agencyBillPlanJoin.compare("CycleCloseDayOfMonthLogic", Relop.Equals, getFirstBusinessDayLogic())
      .compare(getStreamAnchorDayOfMonth(), Relop.NotEquals, 1);
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .compare("Periodicity", Relop.Equals, getMonthlyPeriodicityTypekey());
    update.execute();
  }

  private void updateOverridingAnchorDateOfAccountEveryOtherWeekStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable accountJoin = update.join("AccountID", getTable("bc_account"), "ID");
    // Unlike the other account cases, this compares the whole EveryOtherWeekInvoiceAnchor date
    // with FirstAnchorDate, not just a day part.
    accountJoin.compare("EveryOtherWeekInvoiceAnchor", Relop.NotEquals, update.getColumnRef("FirstAnchorDate"));
    update.set("OverridingFirstAnchorDate", update.getColumnRef("FirstAnchorDate"))
      .compare("Periodicity", Relop.Equals, getEveryOtherWeekPeriodicityTypekey());
    update.execute();
  }

  private void addOverridingInvoicingLeadTimeDaysColumn() {
    IBeforeUpgradeTable invoiceStreamTable = getInvoiceStreamTable();
    IBeforeUpgradeColumn overridingInvoicingLeadTimeColumn = invoiceStreamTable.getColumn("OverridingInvoicingLeadTime");

    // If the column exists we just assume that all of the intializations below have executed previously.
    if (overridingInvoicingLeadTimeColumn.exists()) {
      return;
    }

    overridingInvoicingLeadTimeColumn.create();
    // Every existing row is set to null explicitly after creation, so no stream starts with a
    // lead-time override.
    invoiceStreamTable.update().set(overridingInvoicingLeadTimeColumn, null).execute();
  }

  private void addOverridingBillDateOrDueDateBillingColumn() {
    IBeforeUpgradeTable invoiceStreamTable = getInvoiceStreamTable();
    IBeforeUpgradeColumn overridingBillOrDueDateBillingColumn = invoiceStreamTable.getColumn("OverridingBillOrDueDateBilling");

    // If the column exists we just assume that all of the intializations below have executed previously.
    if (overridingBillOrDueDateBillingColumn.exists()) {
      return;
    } else {
      overridingBillOrDueDateBillingColumn.create();
    }

    updateOverridingBillDateOrDueDateBillingColumnOfBillDateAccountStreams();
    updateOverridingBillDateOrDueDateBillingColumnOfDueDateAccountStreams();
    updateOverridingBillDateOrDueDateBillingColumnOfProducerStreams();
  }

  private void addOverridingPaymentInstrumentColumn() {
    IBeforeUpgradeTable invoiceStreamTable = getInvoiceStreamTable();
    IBeforeUpgradeColumn overridingPaymentInstrumentColumn = invoiceStreamTable.getColumn("OverridingPaymentInstrumentID");

    // If the column exists we just assume that all of the intializations below have executed previously.
    if (overridingPaymentInstrumentColumn.exists()) {
      return;
    }

    overridingPaymentInstrumentColumn.create();
    // As with the lead-time column, every row starts with a null payment-instrument override.
    invoiceStreamTable.update().set(overridingPaymentInstrumentColumn, null).execute();
  }

  private void updateOverridingBillDateOrDueDateBillingColumnOfDueDateAccountStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable accountAndStreamTable = update.join("AccountID", getTable("bc_account"), "ID");
    accountAndStreamTable
      .compare("BillDateOrDueDateBilling", Relop.Equals, _dueDateBillingTypekey);
    // Example: a due-date-billing account whose stream has DaysBeforeAnchorForBilling 0 is
    // overridden to bill-date billing; with 5 days the row is left untouched.
    update.set("OverridingBillOrDueDateBilling", _billDateBillingTypekey)
      .compare("DaysBeforeAnchorForBilling", Relop.Equals, 0);
    update.execute();
  }

  private void updateOverridingBillDateOrDueDateBillingColumnOfBillDateAccountStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    IBeforeUpgradeQueryableTable accountAndStreamTable = update.join("AccountID", getTable("bc_account"), "ID");
    accountAndStreamTable
      .compare("BillDateOrDueDateBilling", Relop.Equals, _billDateBillingTypekey);
    // The mirror case: a bill-date account whose stream has a positive day count is overridden to
    // due-date billing, while a count of 0 is skipped.
    update.set("OverridingBillOrDueDateBilling", _dueDateBillingTypekey)
      .compare("DaysBeforeAnchorForBilling", Relop.GreaterThan, 0);
    update.execute();
  }

  private void updateOverridingBillDateOrDueDateBillingColumnOfProducerStreams() {
    IBeforeUpgradeUpdateBuilder update = getInvoiceStreamTable().update();
    // Producer streams with a positive day count become due-date billing; those with 0 are not
    // updated.
    update.set("OverridingBillOrDueDateBilling", _dueDateBillingTypekey)
      .compare("ProducerID", Relop.NotEquals, null)
      .compare("DaysBeforeAnchorForBilling", Relop.GreaterThan, 0);
    update.execute();
  }

  private void dropDaysBeforeAnchorDateForInvoiceBillingColumn() {
    getInvoiceStreamTable().getColumn("DaysBeforeAnchorForBilling").drop();
  }

  private void dropFirstAnchorDateColumn() {
    getInvoiceStreamTable().getColumn("FirstAnchorDate").drop();
  }

  private void dropSecondAnchorDateColumn() {
    getInvoiceStreamTable().getColumn("SecondAnchorDate").drop();
  }

  private IBeforeUpgradeTable getInvoiceStreamTable() {
    return getTable("bc_invoicestream");
  }

  private Integer getEveryOtherWeekPeriodicityTypekey() {
    return getTypeKeyID("bctl_periodicity", "everyotherweek");
  }

  private Integer getEveryWeekPeriodicityTypekey() {
    return getTypeKeyID("bctl_periodicity", "everyweek");
  }

  private Integer getMonthlyPeriodicityTypekey() {
    return getTypeKeyID("bctl_periodicity", "monthly");
  }

  private Integer getTwicePerMonthPeriodicityTypekey() {
    return getTypeKeyID("bctl_periodicity", "twicepermonth");
  }

  private Integer getDayOfWeekTypeKeyID(final String typeCode) {
    return getTypeKeyID("bctl_dayofweek", typeCode);
  }

  private Integer getFirstBusinessDayLogic() {
    return getTypeKeyID("bctl_dayofmonthlogic", "firstbusinessday");
  }

  private Integer getLastBusinessDayLogic() {
    return getTypeKeyID("bctl_dayofmonthlogic", "lastbusinessday");
  }

  /**
   * Alias for the first anchor's day of month, used where only one anchor is compared.
   */
  private IBeforeUpgradeDBFunction getStreamAnchorDayOfMonth() {
    return getStreamFirstAnchorDayOfMonth();
  }

  private IBeforeUpgradeDBFunction getStreamFirstAnchorDayOfMonth() {
    // Returns a literal SQL fragment from dbSupport that the database evaluates per row against
    // FirstAnchorDate inside the update.
    return BeforeUpgradeDBFunction.Literal(dbSupport.getDayOfMonthSQL("FirstAnchorDate"));
  }

  private IBeforeUpgradeDBFunction getStreamSecondAnchorDayOfMonth() {
    return BeforeUpgradeDBFunction.Literal(dbSupport.getDayOfMonthSQL("SecondAnchorDate"));
  }

  private Integer getSQLWeekdayID(DateTime dateTime) {
    // Asks the database for the weekday number of a fixed timestamp by selecting the expression
    // from bctl_dayofweek and taking the first integer read. That table only supplies rows to
    // select from, so it needs at least one row.
    final String dayOfWeekSQL = dbSupport.getDayOfWeekSQL(dbSupport.getTimestampExpressionSQL(dateTime.toDate()));
    final String sql = "SELECT " + dayOfWeekSQL + " FROM bctl_dayofweek";
    SimpleIntHandler simpleIntHandler = new SimpleIntHandler();
    //noinspection unchecked
    database.read(simpleIntHandler, sql);
    return simpleIntHandler.getResults().get(0);
  }

  private Map<DayOfWeek, Integer> getDayOfWeekToSQLWeekdayIDMap() {
    Map<DayOfWeek, Integer> idMap = Maps.newHashMap();
    // Starts at the date Dates.firstWeekdayIn returns and steps one day at a time for seven days,
    // so each weekday is visited once; this costs seven database reads per call.
    DateTime eachWeekday = Dates.firstWeekdayIn(2011, 1, 7);
    for (int i = 0; i < 7; i++) {
      DayOfWeek dayOfWeek = DayOfWeeks.fromDate(eachWeekday.toDate());
      idMap.put(dayOfWeek, getSQLWeekdayID(eachWeekday));
      eachWeekday = eachWeekday.plusDays(1);
    }
    return idMap;
  }

  private void dropInvoiceStreamNameIndex() {
    // Drops every index on bc_invoicestream via dropAllIndexes.
    getTable("bc_invoicestream").dropAllIndexes();
  }

  @Override
  public String getDescription() {
    return "Add all of the columns used for custom billing. (drake -> doughnut)";
  }
}
