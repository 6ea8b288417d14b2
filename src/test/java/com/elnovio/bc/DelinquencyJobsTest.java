/*
 * Drives delinquency processes end to end against a started server by moving a TestingClock and
 * running batch processes by name, chiefly the Workflow queue, between assertions. The static
 * helpers plan, planEvent and account build a USD delinquency plan with a past-due reason and two
 * automatic events, then assign it to a new account. startPastDue and legacyProcess create
 * processes on that plan, and reload, event and chargeAmounts read committed state back through
 * fresh bundles. The clock field is moved by moveClockDays and reset to real time after each test,
 * so days added in one test never carry into the next.
 */
package com.elnovio.bc;

import com.elnovio.bc.domain.delinquency.DelinquencyPlanFinder;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyPlanEventImpl;
import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Query;
import gw.api.testhelper.delinquency.DelinquencySimulationHelper;
import gw.api.tools.TestingClock;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.AccountType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.accounting.entity.Charge;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.ApplicableSegments;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessPhase;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Delinquency: a plan's events driven by the Workflow queue as the testing clock moves; holds, triggers, the legacy queue. */
public class DelinquencyJobsTest {
  /**
   * Tests move this clock forward; moveClockDays adds to whatever time it already shows.
   */
  private final TestingClock _clock = new TestingClock();

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @After
  public void setTheClockBack() {
    // Puts the clock back to real time after every test, passed or failed, so moves made in one
    // test do not shift the next.
    _clock.setDateTime(new Date());
  }

  @Test
  public void thePlansEventsRunAsTheClockReachesThem() throws Exception {
    // The process starts at day 0 with two grace days. Inception is expected between the day-0 run
    // and the day-3 run. LateFee has offset 0 from inception and Cancellation has offset 10, so by
    // day 16 both events have run.
    Account account = account("Dlq Jobs Events", plan("Dlq Jobs Plan Events"));
    DelinquencyProcess process = startPastDue(account);

    runWorkflows();
    assertNull(reload(process).getInceptionDate());
    assertFalse(event(process, "LateFee").isCompleted());
    // Before inception the workflow is still waiting at the LateFee step.
    assertEquals("LateFee", reload(process).getWorkflowStep());

    moveClockDays(3);
    runWorkflows();
    DelinquencyProcess afterGrace = reload(process);
    assertNotNull(afterGrace.getInceptionDate());
    assertTrue(event(process, "LateFee").isCompleted());
    assertFalse(event(process, "Cancellation").isCompleted());
    // A single 25.00 charge, the plan's late fee, formatted by chargeAmounts.
    assertEquals(Arrays_asList("25.00"), chargeAmounts(account));
    assertEquals(DelinquencyProcessStatus.TC_OPEN.get(), afterGrace.getStatus());

    moveClockDays(13);
    runWorkflows();
    assertTrue(event(process, "Cancellation").isCompleted());
    // With every event run the workflow waits for the process to be ended; the fee is charged once.
    assertEquals(WorkflowState.TC_ACTIVE.get(), reload(process).getWorkflowState());
    assertEquals(Arrays_asList("25.00"), chargeAmounts(account));
  }

  @Test
  public void anAccountPastDueStartsDelinquencyWhenItsInvoiceFallsDue() throws Exception {
    Account account = account("Dlq Jobs Past Due", plan("Dlq Jobs Plan Past Due"));
    PolicyPeriod period = LifecycleJobsTest.issuePolicy(account, "1200.00");
    Invoice first = LifecycleJobsTest.reload(period).getInvoiceItemsSortedByEventDate()[0].getInvoice();
    // The clock is set one day after the first invoice's payment due date; the Invoice batch bills
    // it and InvoiceDue then treats it as past due, which starts the process asserted below.
    _clock.setDateTime(DateTimeUtil.addDays(first.getPaymentDueDate(), 1, false));
    new BCMaintenanceToolsImpl().startBatchProcess("Invoice");
    new BCMaintenanceToolsImpl().startBatchProcess("InvoiceDue");

    Account due = reload(account);
    // 120.00 is the amount this test expects the first invoice to carry out of the 1200.00 policy;
    // the process amount must match it.
    assertEquals(usd("120.00"), due.getDelinquentAmount());
    assertEquals(1, due.getActiveDelinquencyProcesses().size());
    DelinquencyProcess process = due.getActiveDelinquencyProcesses().get(0);
    assertEquals(DelinquencyReason.TC_PASTDUE.get(), process.getReason());
    assertEquals(usd("120.00"), process.getAmount());

    moveClockDays(3);
    runWorkflows();
    assertTrue(event(process, "LateFee").isCompleted());
    assertTrue(chargeAmounts(account).contains("25.00"));

    // Paying what is due brings the delinquent amount to the plan's exit threshold: the process ends.
    Bundle payment = new EntityBundleImpl();
    // The amount to pay is read from a fresh load of the account after the late fee has run.
    DirectBillPaymentFactory.pay(payment.add(account), reload(account).getDelinquentAmount());
    payment.commit();
    DelinquencyProcess ended = reload(process);
    assertEquals(DelinquencyProcessStatus.TC_CLOSED.get(), ended.getStatus());
    assertEquals(DelinquencyProcessPhase.TC_EXITDELINQUENCY.get(), ended.getPhase());
    assertEquals(0, reload(account).getActiveDelinquencyProcesses().size());
  }

  @Test
  public void aHeldProcessRunsNoEventUntilTheHoldIsReleased() throws Exception {
    Account account = account("Dlq Jobs Held", plan("Dlq Jobs Plan Held"));
    DelinquencyProcess process = startPastDue(account);
    Bundle hold = new EntityBundleImpl();
    // A delinquency hold on the account puts its open process on hold as soon as the hold is
    // committed.
    hold.add(account).addHold(new HoldType[] {HoldType.TC_DELINQUENCY.get()});
    hold.commit();
    assertEquals(DelinquencyProcessStatus.TC_ONHOLD.get(), reload(process).getStatus());

    moveClockDays(3);
    runWorkflows();
    // Day 3 is past the grace period, yet the held process runs no event and charges nothing.
    assertFalse(event(process, "LateFee").isCompleted());
    assertEquals(0, chargeAmounts(account).size());

    moveClockDays(4);
    Bundle release = new EntityBundleImpl();
    // Held from day 0 to day 7; with the event pushed back by those days, the late fee is still
    // pending at day 7 and done by day 17.
    release.add(account).releaseHold(new HoldType[] {HoldType.TC_DELINQUENCY.get()});
    release.commit();
    assertEquals(DelinquencyProcessStatus.TC_OPEN.get(), reload(process).getStatus());
    // The event moved forward by the days the process was held.
    runWorkflows();
    assertFalse(event(process, "LateFee").isCompleted());
    moveClockDays(10);
    runWorkflows();
    assertTrue(event(process, "LateFee").isCompleted());
  }

  @Test
  public void theExitTriggerEndsTheProcessThroughTheSimulationHelper() throws Exception {
    Account account = account("Dlq Jobs Exit", plan("Dlq Jobs Plan Exit"));
    DelinquencyProcess process = startPastDue(account);

    // Fires the exit trigger through the simulation helper, passing the method name as it stands;
    // afterwards the process must be closed, carry an exit date and have a completed workflow.
    new DelinquencySimulationHelper(null).invokeInEditableBundle(process, "invokeTrigger_2", WorkflowTriggerKey.TC_EXITDELINQUENCY.get());
    DelinquencyProcess ended = reload(process);
    assertEquals(DelinquencyProcessStatus.TC_CLOSED.get(), ended.getStatus());
    assertEquals(DelinquencyProcessPhase.TC_EXITDELINQUENCY.get(), ended.getPhase());
    assertNotNull(ended.getExitDate());
    assertEquals(WorkflowState.TC_COMPLETED.get(), ended.getWorkflowState());
    moveClockDays(3);
    runWorkflows();
    // Once the process has ended, moving past the grace period and running workflows must not run
    // the late fee.
    assertFalse(event(process, "LateFee").isCompleted());
  }

  @Test
  public void aReasonNotOnThePlanIsRefused() throws Exception {
    Account account = account("Dlq Jobs Reason", plan("Dlq Jobs Plan Reason"));
    Bundle page = new EntityBundleImpl();
    try {
      // The plan only has a past-due reason, so starting for FailureToReport must throw
      // IllegalStateException naming that reason; reaching fail means nothing was thrown.
      page.add(account).startDelinquency(DelinquencyReason.TC_FAILURETOREPORT.get());
      fail("a delinquency started for a reason its plan does not have");
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("FailureToReport"));
    }
  }

  @Test
  public void theLegacyQueueStartsTheOpenProcessesOfTheLegacyPlanOnce() throws Exception {
    Account account = account("Dlq Jobs Legacy", plan("Dlq Jobs Legacy Plan"));
    Account other = account("Dlq Jobs Legacy Other", plan("Dlq Jobs Other Plan"));
    DelinquencyProcess legacy = legacyProcess(account);
    DelinquencyProcess notLegacy = legacyProcess(other);
    // The batch reads its plan name from this system property; it is cleared in finally so later
    // tests see no legacy plan.
    System.setProperty("scriptparam.LegacyDelinquencyPlan", "Dlq Jobs Legacy Plan");
    try {
      String first = new BCMaintenanceToolsImpl().startBatchProcess("LegacyDelinquency");
      System.out.println("LEGACY " + first);
      // Of the two open processes, only the one on the named plan is processed; a second run
      // processes none, and the checks below show that process now has one workflow.
      assertTrue(first.endsWith("worker: 1 processed, 0 failed"));
      String second = new BCMaintenanceToolsImpl().startBatchProcess("LegacyDelinquency");
      System.out.println("LEGACY " + second);
      assertTrue(second.endsWith("worker: 0 processed, 0 failed"));
    } finally {
      System.clearProperty("scriptparam.LegacyDelinquencyPlan");
    }
    DelinquencyProcessImpl started = (DelinquencyProcessImpl) reload(legacy);
    assertEquals(1, started.getWorkflows().length);
    assertEquals(WorkflowState.TC_ACTIVE.get(), started.getWorkflowState());
    assertEquals(DelinquencyProcessStatus.TC_OPEN.get(), started.getStatus());
    // Two process events, one for each event on the plan.
    assertEquals(2, started.getProcessEvents().length);
    assertEquals(0, ((DelinquencyProcessImpl) reload(notLegacy)).getWorkflows().length);
  }

  @Test
  public void theFinderFindsTheDefaultPlanForEverySegmentAndASegmentsPlanOnlyForItsOwn() throws Exception {
    DelinquencyPlan commercial = plan("Dlq Jobs Plan Commercial");
    Bundle edit = new EntityBundleImpl();
    // Limits this plan to the commercial segment.
    edit.add(commercial).setApplicableSegments(ApplicableSegments.getTypeKey("commercial"));
    edit.commit();

    java.util.List<String> any = planNames(new DelinquencyPlanFinder().getActiveDelinquencyPlans(Currency.TC_USD.get()));
    // Asked by currency alone, the finder returns both the default plan and the commercial one.
    assertTrue(any.toString(), any.containsAll(java.util.Arrays.asList("Default Delinquency Plan", "Dlq Jobs Plan Commercial")));

    // The new-account page offers the plans that apply to the account's segment.
    Account personal = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), new EntityBundleImpl());
    // The account is only created in a bundle, never committed; just its currency and segment are
    // set before its applicable plans are asked for.
    personal.setSegment(AccountSegment.getTypeKey("personal"));
    java.util.List<String> forPersonal = planNames(personal.getApplicableDelinquencyPlans());
    assertTrue(forPersonal.toString(), forPersonal.contains("Default Delinquency Plan"));
    assertFalse(forPersonal.toString(), forPersonal.contains("Dlq Jobs Plan Commercial"));
  }

  private static java.util.List<String> planNames(java.util.List<DelinquencyPlan> plans) {
    // Keeps the plans' order and maps each to its name, so assertions can check membership by
    // name.
    java.util.List<String> names = new java.util.ArrayList<String>();
    for (DelinquencyPlan plan : plans) {
      names.add(plan.getName());
    }
    return names;
  }

  /**
   * A process brought over from a legacy system: an open row with its account and reason and no
   * workflow, as the staging load writes it (rows are loaded without the bean callbacks).
   */
  private static DelinquencyProcess legacyProcess(Account account) {
    // The row is first committed through the normal path so it has an ID and a stored row; its
    // target and reason go through the setters.
    Bundle bundle = new EntityBundleImpl();
    DelinquencyProcessImpl process = (DelinquencyProcessImpl) BCEntities.create(DelinquencyProcess.TYPE, Currency.TC_USD.get(), bundle);
    process.setTarget(bundle.add(account));
    process.setReason(DelinquencyReason.TC_PASTDUE.get());
    bundle.commit();
    InMemoryDatabase database = InMemoryDatabase.get();
    // The stored values are copied into a new map, Status is set to open, and the row is written
    // back under the same ID directly in the in-memory database, so no bean callback runs on this
    // change.
    Map<String, Object> row = new HashMap<String, Object>(((BeanProxy) database.find(process.getID())).getDataObject().getValues());
    row.put("Status", DelinquencyProcessStatus.TC_OPEN.get());
    database.store(process.getIntrinsicType(), process.getID(), row);
    return process;
  }

  private static java.util.List<String> Arrays_asList(String... amounts) {
    // Returns a fixed-size list view over the given strings, for comparing with chargeAmounts.
    return java.util.Arrays.asList(amounts);
  }

  private static java.util.List<String> chargeAmounts(Account account) {
    java.util.List<String> amounts = new java.util.ArrayList<String>();
    for (Charge charge : reload(account).getChargesRelatedToAccount()) {
      // setScale(2) without a rounding mode turns 25 into 25.00 but throws ArithmeticException for
      // an amount needing more than two decimals.
      amounts.add(charge.getAmount().getAmount().setScale(2).toPlainString());
    }
    return amounts;
  }

  private static DelinquencyProcessEvent event(DelinquencyProcess process, String name) {
    // Looks the event up by its name typekey on a freshly loaded process, so completion reflects
    // the latest workflow run.
    return reload(process).getProcessEventById(DelinquencyEventName.getTypeKey(name));
  }

  private static DelinquencyProcess startPastDue(Account account) {
    Bundle page = new EntityBundleImpl();
    // The new process is committed here so later workflow runs and reloads can find it.
    DelinquencyProcess process = page.add(account).startDelinquency(DelinquencyReason.TC_PASTDUE.get());
    page.commit();
    return process;
  }

  private void moveClockDays(int days) {
    // Adds days to the clock's current time, not to real time, so moves add up: 3 then 13 puts the
    // clock 16 days ahead.
    _clock.setDateTime(DateTimeUtil.addDays(_clock.getDateTime(), days, false));
  }

  private static void runWorkflows() throws Exception {
    // Each call runs the Workflow batch once; tests call it after moving the clock so events that
    // have come due get their chance to run.
    new BCMaintenanceToolsImpl().startBatchProcess("Workflow");
  }

  /** A plan whose past-due events are a late fee of 25.00 at the end of its two grace days and a cancellation ten days later. */
  static DelinquencyPlan plan(String name) {
    Bundle bundle = new EntityBundleImpl();
    DelinquencyPlan plan = BCEntities.create(DelinquencyPlan.TYPE, Currency.TC_USD.get(), bundle);
    plan.setName(name);
    // Effective ten days back, so the plan is already in force when tests start processes on it.
    plan.setEffectiveDate(DateTimeUtil.addDays(new Date(), -10, false));
    plan.setGracePeriodDays(2);
    plan.setLateFeeAmount(new MonetaryAmount(new BigDecimal("25.00"), Currency.TC_USD.get()));
    DelinquencyPlanReason reason = BCEntities.create(DelinquencyPlanReason.TYPE, bundle);
    reason.setDelinquencyReason(DelinquencyReason.TC_PASTDUE.get());
    // The reason names the workflow type that processes started for this reason use.
    reason.setWorkflowType(Workflow.getTypeKey("DelProcessWorkflow"));
    plan.addToDelinquencyPlanReasons(reason);
    // Both events count from inception: LateFee at offset 0 with order 1, Cancellation at offset
    // 10 with order 2.
    planEvent(bundle, reason, "LateFee", 0, 1);
    planEvent(bundle, reason, "Cancellation", 10, 2);
    bundle.commit();
    return plan;
  }

  private static void planEvent(Bundle bundle, DelinquencyPlanReason reason, String name, int offset, int order) {
    DelinquencyPlanEventImpl event = (DelinquencyPlanEventImpl) BCEntities.create(DelinquencyPlanEvent.TYPE, bundle);
    event.setEventName(DelinquencyEventName.getTypeKey(name));
    event.setTriggerBasis(DelinquencyTriggerBasis.TC_INCEPTION.get());
    event.setOffsetDays(offset);
    event.setRelativeOrder(order);
    // Marked automatic, and attached to the reason, so the event belongs to processes started for
    // past due.
    event.setAutomatic(true);
    reason.addToPlanEvents(event);
  }

  static Account account(String name, DelinquencyPlan plan) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    // Uses whichever billing plan the query returns first, added to this bundle so the account can
    // reference it.
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    account.setDelinquencyPlan(bundle.add(plan));
    bundle.commit();
    return account;
  }

  @SuppressWarnings("unchecked")
  static <T extends KeyableBean> T reload(T bean) {
    // Loads the row by ID into a new bundle on each call, so callers see committed state; the cast
    // is unchecked and relies on the ID belonging to a T.
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
