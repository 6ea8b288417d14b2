/*
 * Tests account and policy lifecycle rules, trouble tickets and their holds, producer-code
 * transfers, activities, history and several batch processes against a running server. The static
 * helpers at the end build accounts, policies, producer codes, users and activities the way the
 * pages build them. Some open and commit their own bundle; others fill a bundle the caller passes
 * in and commits. As in the other tests, a test changes entities in a fresh bundle, commits, and
 * asserts only on reloaded copies. Each test that needs a later date moves a TestingClock and sets
 * it back to now in a finally block.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.domain.activity.impl.ActivityImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.entity.IEntityPropertyInfo;
import gw.api.database.Relop;
import gw.api.system.BCConfigParameters;
import gw.api.tools.TestingClock;
import gw.api.web.activity.ActivityUtil;
import gw.bc.activity.entity.AcctInactiveActivity;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.community.entity.UserCoreExt;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.web.policy.NewPolicyUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountTransfer;
import gw.bc.account.entity.AccountTransferPolicyPeriod;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolTransferByProdCode;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import com.elnovio.bc.domain.producer.impl.ProducerCodeImpl;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Account and policy lifecycle, trouble tickets and holds, activities, notes and history. */
public class LifecycleJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    // Starts the server once, before any test, since every test reads and writes its database.
    StartedServer.ensureStarted();
  }

  @Test
  public void anEmptyAccountClosesOnceAndASecondCloseIsRefused() {
    Account account = account("Lifecycle Close");
    Bundle page = new EntityBundleImpl();
    // The page bundle's copy is the only writable account. Its close is stored only when the
    // bundle commits.
    Account closing = page.add(account);
    assertTrue(closing.canClose());
    closing.close();
    page.commit();

    Account closed = reload(account);
    assertTrue(closed.isClosed());
    assertNotNull(closed.getCloseDate());
    // The closed account reports that it can't close. Calling close() directly on a fresh copy is
    // expected to throw, as checked next.
    assertFalse(closed.canClose());
    try {
      new EntityBundleImpl().add(account).close();
      fail("a closed account was closed again");
    } catch (IllegalStateException expected) {
      // a closed account may not be closed
    }
  }

  @Test
  public void anAccountWithAnOpenPolicyMayNotClose() {
    Account account = account("Lifecycle Close With Policy");
    issuePolicy(account, "300.00");
    // The open 300.00 policy issued on the account is enough to make canClose false.
    assertFalse(reload(account).canClose());
  }

  @Test
  public void anAccountIsEvaluatedGoodFairOrPoorFromItsDelinquenciesAndCancellations() throws Exception {
    // The account and its delinquency plan come from DelinquencyJobsTest, and that plan sets the
    // grace days used below.
    Account account = DelinquencyJobsTest.account("Lifecycle Evaluation", DelinquencyJobsTest.plan("Lifecycle Evaluation Plan"));
    assertEquals("good", reload(account).getAccountEvaluation().getCode());
    assertTrue(reload(account).getAccountEvaluationDisplayText().contains("good"));
    // The policy is in force from today for 500 days, so it is still open when the clock later
    // moves 399 days on.
    PolicyPeriod period = issuePolicy(account, "1200.00", 0, 500);
    Bundle page = new EntityBundleImpl();
    // Starting one past-due delinquency is enough to lower the evaluation from good to fair.
    gw.bc.delinquency.entity.DelinquencyProcess process = page.add(period).startDelinquency(gw.bc.delinquency.typekey.DelinquencyReason.TC_PASTDUE.get());
    page.commit();
    assertEquals("fair", reload(account).getAccountEvaluation().getCode());

    TestingClock clock = new TestingClock();
    Date today = new Date();
    try {
      // The plan's two grace days pass: the workflow marks the delinquency's inception.
      clock.setDateTime(DateTimeUtil.addDays(today, 3, false));
      new BCMaintenanceToolsImpl().startBatchProcess("Workflow");
      assertEquals("poor", reload(account).getAccountEvaluation().getCode());

      // Over a year on, the policy is canceled in that delinquency, which then ends: the delinquency
      // is out of the year the evaluation looks back on, the cancellation (its policy history event) is not.
      clock.setDateTime(DateTimeUtil.addDays(today, 399, false));
      // The cancellation is dated the moved today, inside the year the evaluation looks back on.
      BillingInstructionTest.cancel(period, gw.bc.account.typekey.CancellationType.TC_PRORATA.get(), DateTimeUtil.getTodaysDate(), "-100.00", null);
      Bundle history = new EntityBundleImpl();
      // The cancellation's history event is added to the period by hand and dated at the moved
      // clock's now.
      history.add(period).addHistoryFromGosu(DateTimeUtil.getNow(), HistoryEventType.TC_POLICYCANCELED.get(), "Canceled for nonpayment", null, null, true);
      history.commit();
      // Fires the exit trigger on the delinquency's workflow through the simulation helper, so the
      // delinquency ends without waiting for its steps.
      new gw.api.testhelper.delinquency.DelinquencySimulationHelper(null).invokeInEditableBundle(process, "invokeTrigger_2",
          gw.pl.workflow.typekey.WorkflowTriggerKey.TC_EXITDELINQUENCY.get());
      // Looking back 365 days from day 399, no delinquency counts. The evaluation still stays
      // poor, which this test ties to the recent cancellation.
      assertEquals(0, reload(account).getNumberOfDelinquencies(365, true));
      assertEquals("poor", reload(account).getAccountEvaluation().getCode());
    } finally {
      clock.setDateTime(new Date());
    }
  }

  @Test
  public void holdsOfTwoTypesAreReleasedOneByOneAndTheLastReleaseClosesTheTicket() {
    Account account = account("Lifecycle Holds");
    Bundle page = new EntityBundleImpl();
    // One trouble ticket puts both hold types on the account at once.
    TroubleTicket ticket = page.add(account).addHold(new HoldType[] {HoldType.TC_DISBURSEMENTS.get(), HoldType.TC_INVOICESENDING.get()});
    page.commit();
    Account held = reload(account);
    assertTrue(held.isTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(held.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertTrue(held.isHeldForInvoiceSending());

    Bundle first = new EntityBundleImpl();
    // Releasing disbursements alone leaves invoice sending held and the ticket open.
    first.add(account).releaseHold(new HoldType[] {HoldType.TC_DISBURSEMENTS.get()});
    first.commit();
    held = reload(account);
    assertFalse(held.isTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(held.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(reload(ticket).getIsClosed());

    Bundle last = new EntityBundleImpl();
    last.add(account).releaseHold(new HoldType[] {HoldType.TC_INVOICESENDING.get()});
    last.commit();
    held = reload(account);
    assertFalse(held.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(held.isHeldForInvoiceSending());
    // Releasing the last held type also closes the ticket.
    assertTrue(reload(ticket).getIsClosed());
  }

  @Test
  public void theReleaseQueueReleasesTheHoldTypesWhoseDateHasCome() throws Exception {
    Account account = account("Lifecycle Hold Release");
    Bundle page = new EntityBundleImpl();
    TroubleTicket ticket = page.add(account).addHold(new HoldType[] {HoldType.TC_DISBURSEMENTS.get(), HoldType.TC_PAYMENTDISTRIBUTION.get()});
    for (HoldTypeEntry entry : ticket.getHold().getHoldTypes()) {
      // Disbursements get a release date of yesterday and payment distribution one five days
      // ahead. Only the first is due when the queue runs.
      boolean due = HoldType.TC_DISBURSEMENTS.get().equals(entry.getHoldType());
      InternalMethods.asHoldTypeEntryInternal(entry).setReleaseDate(DateTimeUtil.addDays(DateTimeUtil.getNow(), due ? -1 : 5, false));
    }
    page.commit();

    // Runs the release queue at the real clock, so only the entry dated yesterday is due.
    new BCMaintenanceToolsImpl().startBatchProcess("ReleaseTtktHoldTypes");
    Account read = reload(account);
    assertFalse(read.isTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(read.isTargetOfHoldType(HoldType.TC_PAYMENTDISTRIBUTION.get()));
    // The released type's entry is taken off the hold, leaving just the one for payment
    // distribution.
    assertEquals(1, reload(ticket).getHold().getHoldTypes().length);
  }

  @Test
  public void aTicketOnAnAccountIsLinkedToAnotherOnceAndClosed() {
    Account account = account("Lifecycle Ticket");
    Account other = account("Lifecycle Ticket Other");
    Bundle page = new EntityBundleImpl();
    // The helper is an entity created in the page bundle. It both creates the ticket and links it
    // to further accounts.
    CreateTroubleTicketHelper helper = BCEntities.create(CreateTroubleTicketHelper.TYPE, page);
    TroubleTicket ticket = helper.createTroubleTicket(page.add(account));
    ticket.setTitle("Insured disputes the fee");
    helper.linkTroubleTicketWithAccount(ticket, page.add(other));
    try {
      // Linking the same account a second time throws UserDisplayableException. The commit below
      // still stores the first link.
      helper.linkTroubleTicketWithAccount(ticket, page.add(other));
      fail("an account was linked to the ticket twice");
    } catch (UserDisplayableException expected) {
      // one link per account
    }
    page.commit();
    assertEquals(1, reload(account).getActiveTroubleTickets().length);
    assertEquals(1, reload(other).getActiveTroubleTickets().length);
    // Two join entities on the ticket: one for the account that opened it and one for the linked
    // account.
    assertEquals(2, reload(ticket).getTroubleTicketJoinEntities().length);

    Bundle closing = new EntityBundleImpl();
    // Closing the ticket takes it out of the active tickets of the accounts it was on.
    closing.add(ticket).close();
    closing.commit();
    assertTrue(reload(ticket).getIsClosed());
    assertEquals(0, reload(account).getActiveTroubleTickets().length);
  }

  @Test
  public void aPolicyIsTransferredToAnotherAccountWithItsItems() {
    Account from = account("Lifecycle Transfer From");
    Account to = account("Lifecycle Transfer To");
    PolicyPeriod period = issuePolicy(from, "600.00");

    Bundle page = new EntityBundleImpl();
    AccountTransfer transfer = BCEntities.create(AccountTransfer.TYPE, page);
    transfer.setFromAccount(page.add(from));
    transfer.setToAccount(page.add(to));
    // The target account is accepted, so the transfer may go ahead.
    assertTrue(transfer.hasValidToAccount());
    for (AccountTransferPolicyPeriod row : transfer.getPolicyPeriods()) {
      // Every policy row on the transfer is marked, so all of the source account's open policies
      // move.
      row.setTransfer(true);
    }
    transfer.doTransfer();
    page.commit();

    PolicyPeriod moved = reload(period);
    assertEquals(to.getID(), moved.getPolicy().getAccount().getID());
    assertEquals(0, reload(from).getOpenPolicyPeriods().length);
    assertEquals(1, reload(to).getOpenPolicyPeriods().length);
    MonetaryAmount onTo = usd("0.00");
    for (InvoiceItem item : moved.getInvoiceItems()) {
      // Each item's payer must now be the target account, and the items must add up to the whole
      // 600.00 premium.
      assertEquals(to.getID(), ((KeyableBean) item.getPayer()).getID());
      onTo = onTo.add(item.getAmount());
    }
    assertEquals(usd("600.00"), onTo);
  }

  @Test
  public void policyClosureClosesTheExpiredPeriodsWithNothingLeftToPay() throws Exception {
    Account account = account("Lifecycle Closure");
    // This one and the next were in force from 400 to 35 days ago. A null premium issues a period
    // with no charge, so nothing is left to pay on it.
    PolicyPeriod expiredPaid = issuePolicy(account, null, -400, -35);
    // Same dates, but 250.00 of premium still owing.
    PolicyPeriod expiredOwing = issuePolicy(account, "250.00", -400, -35);
    PolicyPeriod current = issuePolicy(account, null, -30, 335);

    // PolicyClosure is expected to close only the expired period with nothing owing.
    new BCMaintenanceToolsImpl().startBatchProcess("PolicyClosure");
    assertTrue(reload(expiredPaid).isClosed());
    assertEquals(PolicyClosureStatus.TC_CLOSED.get(), reload(expiredPaid).getClosureStatus());
    assertFalse(reload(expiredOwing).isClosed());
    assertFalse(reload(current).isClosed());
    // Of the three periods, two stay open: the expired one still owing 250.00 and the current one.
    assertEquals(2, reload(account).getOpenPolicyPeriods().length);
  }

  @Test
  public void aPolicyIsTransferredFromOneProducerCodeToAnother() {
    Bundle producers = new EntityBundleImpl();
    // Both producer codes are made in one bundle and committed before any policy refers to them.
    ProducerCode source = producerCode(producers, "LJ Source Producer");
    ProducerCode destination = producerCode(producers, "LJ Destination Producer");
    producers.commit();
    Account account = account("Lifecycle Producer Transfer");
    // The source code becomes the issuance's primary producer code.
    PolicyPeriod period = issuePolicy(account, "800.00", 0, 365, source);
    assertEquals(source.getID(), reload(period).getDefaultProducerCodeForRole(PolicyRole.TC_PRIMARY.get()).getID());

    Bundle page = new EntityBundleImpl();
    PolTransferByProdCode transfer = BCEntities.create(PolTransferByProdCode.TYPE, Currency.TC_USD.get(), page);
    transfer.setSourceProducerCode(page.add(source));
    transfer.setDestinationProducerCode(page.add(destination));
    transfer.setCommissionTransferOption(CommissionTransferOption.TC_ALLFUTURE.get());
    transfer.setPolicyPeriods(new PolicyPeriod[] {page.add(period)});
    // Moves the one chosen period from the source code to the destination code, committed with the
    // page bundle.
    transfer.executeTransfer();
    page.commit();

    PolicyPeriod moved = reload(period);
    assertEquals(destination.getID(), moved.getDefaultProducerCodeForRole(PolicyRole.TC_PRIMARY.get()).getID());
    // The source code keeps no default role on the moved period.
    assertEquals(0, moved.getDefaultRolesForProducerCode(reload(source)).length);
  }

  @Test
  public void aTransferToTheSameProducerCodeIsRefused() {
    Bundle producers = new EntityBundleImpl();
    ProducerCode code = producerCode(producers, "LJ Same Producer");
    producers.commit();
    PolicyPeriod period = issuePolicy(account("Lifecycle Same Code"), "100.00", 0, 365, code);

    Bundle page = new EntityBundleImpl();
    PolTransferByProdCode transfer = BCEntities.create(PolTransferByProdCode.TYPE, Currency.TC_USD.get(), page);
    transfer.setSourceProducerCode(page.add(code));
    transfer.setDestinationProducerCode(page.add(code));
    transfer.setPolicyPeriods(new PolicyPeriod[] {page.add(period)});
    try {
      // The source and destination are the same code, so executeTransfer is expected to throw
      // UserDisplayableException.
      transfer.executeTransfer();
      fail("a policy was transferred to the code it is on");
    } catch (UserDisplayableException expected) {
      // source and destination must differ
    }
    // The period's primary code is unchanged after the refusal.
    assertEquals(code.getID(), reload(period).getDefaultProducerCodeForRole(PolicyRole.TC_PRIMARY.get()).getID());
  }

  /** A producer with one active code on a new commission plan. */
  private static ProducerCode producerCode(Bundle bundle, String name) {
    // The plan is effective thirty days back so it already applies to policies issued today.
    CommissionPlan plan = BCEntities.create(CommissionPlan.TYPE, Currency.TC_USD.get(), bundle);
    plan.setName(name + " Plan");
    plan.setEffectiveDate(DateTimeUtil.addDays(DateTimeUtil.getNow(), -30, false));
    // Sets the payable criteria on the plan's first sub-plan.
    plan.getSubPlans()[0].setPayableCriteria(PayableCriteria.TC_PAYMENTRECEIVED.get());
    Producer producer = BCEntities.create(Producer.TYPE, Currency.TC_USD.get(), bundle);
    producer.setName(name);
    ProducerCodeImpl code = (ProducerCodeImpl) BCEntities.create(ProducerCode.TYPE, Currency.TC_USD.get(), bundle);
    // The nanoTime suffix keeps the code unique when the same name is used more than once against
    // the same database.
    code.setCode(name.replace(' ', '-') + "-" + System.nanoTime());
    code.setCommissionPlan(plan);
    code.setActive(true);
    code.setProducer(producer);
    // The producer, plan and code stay uncommitted in the caller's bundle, and the caller commits
    // them together.
    return code;
  }

  @Test
  public void anAccountsHistoryListsTheEventsAddedToIt() {
    Bundle bundle = new EntityBundleImpl();
    Account account = bundle.add(account("Lifecycle History"));
    // Adds one event with a description and the ref number "R-77" to the account's history,
    // committed with the bundle.
    account.addHistoryFromGosu(DateTimeUtil.getNow(), HistoryEventType.TC_POLICYCANCELED.get(), "Policy canceled by the insured", null, "R-77", true);
    bundle.commit();

    // History events are read through the internal history-container view of the reloaded account.
    HistoryCoreExt[] events = InternalMethods.asHistoryEventContainerInternal(reload(account)).getHistoryEvents();
    assertEquals(1, events.length);
    assertEquals("Policy canceled by the insured", events[0].getDescription());
    assertEquals("R-77", events[0].getRefNumber());
    assertEquals(HistoryEventType.TC_POLICYCANCELED.get(), events[0].getEventType());
  }

  @Test
  public void completingAnActivityRecordsWhoClosedItAndAClosedActivityIsNotSkipped() {
    Bundle bundle = new EntityBundleImpl();
    User clerk = user(bundle, "lj-activity-clerk");
    // A null escalation date: this activity is never due for escalation.
    ActivityCoreExt activity = accountActivity(bundle, account("Lifecycle Activity"), "Call the insured", null);
    bundle.commit();

    // The activity is read through a query, as a list page shows it, and completed while the clerk
    // is the logged-in user.
    ActivityCoreExt completed = asUser(clerk, () -> ActivityUtil.completeActivity(listed(activity)));
    ActivityCoreExt read = listed(completed);
    assertEquals(ActivityStatus.TC_COMPLETE.get(), read.getStatus());
    // The close user is the clerk that asUser made current, read through the implementation class.
    assertEquals(clerk.getID(), ((ActivityImpl) read).getCloseUser().getID());
    assertNotNull(read.getCloseDate());
    try {
      // Skipping a completed activity is expected to throw IllegalStateException.
      ActivityUtil.skipActivity(read);
      fail("a completed activity was skipped");
    } catch (IllegalStateException expected) {
      // only an open activity is skipped
    }
    // The stored status is still complete after the refused skip.
    assertEquals(ActivityStatus.TC_COMPLETE.get(), reload(activity).getStatus());
  }

  @Test
  public void activityEscalationEscalatesTheOpenActivitiesPastTheirEscalationDate() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Account account = account("Lifecycle Escalation");
    ActivityCoreExt overdue = accountActivity(bundle, account, "Overdue", DateTimeUtil.addDays(DateTimeUtil.getNow(), -1, false));
    ActivityCoreExt notYet = accountActivity(bundle, account, "Not yet", DateTimeUtil.addDays(DateTimeUtil.getNow(), 2, false));
    // Past its escalation date but completed before the batch runs, this activity shows that the
    // status is checked too.
    ActivityCoreExt closed = accountActivity(bundle, account, "Closed", DateTimeUtil.addDays(DateTimeUtil.getNow(), -1, false));
    closed.setStatus(ActivityStatus.TC_COMPLETE.get());
    bundle.commit();

    // ActivityEsc is expected to escalate only the open activity whose escalation date has passed.
    new BCMaintenanceToolsImpl().startBatchProcess("ActivityEsc");
    assertEquals(Boolean.TRUE, reload(overdue).getEscalated());
    assertEquals(Boolean.FALSE, reload(notYet).getEscalated());
    assertEquals(Boolean.FALSE, reload(closed).getEscalated());
  }

  @Test
  public void theExceptionQueuesWorkEveryUserAndGroup() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    // Commits one new user so the user count below is at least one.
    user(bundle, "lj-exception-user");
    bundle.commit();
    // Both counts are taken just before the runs, so they can be matched exactly in the messages.
    int users = new Query<User>(User.TYPE.get()).select().getCount();
    int groups = new Query<Group>(Group.TYPE.get()).select().getCount();

    // Each run's message is expected to end with the number of users processed and none failed.
    // The next line checks the same for groups.
    assertTrue(new BCMaintenanceToolsImpl().startBatchProcess("UserException").endsWith("worker: " + users + " processed, 0 failed"));
    assertTrue(new BCMaintenanceToolsImpl().startBatchProcess("GroupException").endsWith("worker: " + groups + " processed, 0 failed"));
  }

  @Test
  public void historyCountingAsActivityKeepsAnAccountFromBeingInactive() throws Exception {
    Account account = account("Lifecycle Recent History");
    // The configured number of days before an account counts as inactive. The clock is set one day
    // past it.
    int days = (Integer) BCConfigParameters.DaysBeforeAccountIsConsideredInactive.getValue();
    TestingClock clock = new TestingClock();
    try {
      clock.setDateTime(DateTimeUtil.addDays(new Date(), days + 1, false));
      Bundle page = new EntityBundleImpl();
      // A history event dated on the moved clock counts as recent activity for the account.
      page.add(account).addHistoryFromGosu(DateTimeUtil.getNow(), HistoryEventType.TC_POLICYCANCELED.get(), "Insured called", null, null, true);
      page.commit();
      // The inactivity run happens at that same moved date, right after the event.
      new BCMaintenanceToolsImpl().startBatchProcess("AccountInactivity");
    } finally {
      clock.setDateTime(new Date());
    }
    Query<AcctInactiveActivity> query = new Query<AcctInactiveActivity>(AcctInactiveActivity.TYPE.get());
    query.compare(ActivityCoreExt.ACCOUNT_PROP.get(), Relop.Equals, account);
    // No inactive-account activity was made for this account.
    assertEquals(0, query.select().getCount());
  }

  /** The activity as a list page shows it: read from a query, in no writable bundle. */
  private static ActivityCoreExt listed(ActivityCoreExt activity) {
    Query<Activity> query = new Query<Activity>(Activity.TYPE.get());
    // The ID property is looked up by name through the entity's type info, so the query can
    // compare on it.
    query.compare((IEntityPropertyInfo) Activity.TYPE.get().getTypeInfo().getProperty("ID"), Relop.Equals, activity.getID());
    // getOnlyResult expects exactly one activity for the ID.
    return (ActivityCoreExt) query.select().getOnlyResult();
  }

  private static ActivityCoreExt accountActivity(Bundle bundle, Account account, String subject, Date escalationDate) {
    // Activity is a platform entity, so it is made through createPlatformEntity and then cast to
    // the core extension type.
    ActivityCoreExt activity = (ActivityCoreExt) BCEntities.createPlatformEntity(Activity.TYPE, bundle);
    // The account is added to the same bundle so the activity and its account commit together.
    activity.setAccount(bundle.add(account));
    activity.setSubject(subject);
    activity.setEscalationDate(escalationDate);
    return activity;
  }

  private static User user(Bundle bundle, String name) {
    Credential credential = BCEntities.createPlatformEntity(Credential.TYPE, bundle);
    // The nanoTime suffix keeps the user name unique across runs against the same database.
    credential.setUserName(name + "-" + System.nanoTime());
    UserCoreExt user = BCEntities.createPlatformEntity(User.TYPE, bundle);
    user.setCredential(credential);
    // Returned uncommitted. The caller commits the credential and user together.
    return user;
  }

  /** Runs the action as the given user, logged in as a page's user is. */
  private static <T> T asUser(User user, Supplier<T> action) {
    CommonDependencies common = PLDependencies.getCommonDependencies();
    // The caller's token is saved before it is swapped, so it can be restored afterwards.
    ServiceToken caller = common.getServiceToken();
    common.setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(user.getID()));
    try {
      return action.get();
    } finally {
      // Restoring in finally puts the caller's token back even when the action throws.
      common.setServiceToken(caller);
    }
  }

  static MonetaryAmount usd(String amount) {
    // Builds a USD amount from the decimal string through BigDecimal, so no binary floating point
    // enters the amount.
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /** An account as the new-account page makes it. */
  static Account account(String name) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    // Uses the first billing plan the query returns, and adds it to the new bundle so it can be
    // set on the account.
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    // The delinquency plan from TestData goes into the same bundle, and the account is committed
    // before it is returned.
    account.setDelinquencyPlan(TestData.defaultDelinquencyPlan(bundle));
    bundle.commit();
    return account;
  }

  /** A policy issued on the account through a new-policy billing instruction. */
  static PolicyPeriod issuePolicy(Account account, String premium) {
    // Defaults to a period in force from today to 365 days on, with no primary producer code.
    return issuePolicy(account, premium, 0, 365);
  }

  /** A policy of the given premium (none: no charge) in force from and to the given days from today. */
  static PolicyPeriod issuePolicy(Account account, String premium, int effectiveInDays, int expiresInDays) {
    return issuePolicy(account, premium, effectiveInDays, expiresInDays, null);
  }

  /** The same, with the producer code as its primary producer code when given. */
  static PolicyPeriod issuePolicy(Account account, String premium, int effectiveInDays, int expiresInDays, ProducerCode primary) {
    Bundle bundle = new EntityBundleImpl();
    Account inBundle = bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(inBundle);
    // The nanoTime suffix gives each issued policy a unique number.
    period.setPolicyNumber("LJ-" + System.nanoTime());
    period.setPolicyPerEffDate(DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), effectiveInDays, false));
    period.setPolicyPerExpirDate(DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), expiresInDays, false));
    Issuance issuance = NewPolicyUtil.createIssuance(inBundle, period);
    // Uses the first payment plan the query returns.
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(new Query<PaymentPlan>(PaymentPlan.TYPE.get()).select().getFirstResult()));
    // A null premium issues the period with no charge at all.
    if (premium != null) {
      issuance.buildCharge(usd(premium), ChargePatternKey.PREMIUM.get());
    }
    for (ProducerCodeRoleEntry entry : issuance.getProducerCodes()) {
      // Only entries in the primary role take the given code. With no code given, the issuance's
      // entries are left as they are.
      if (primary != null && PolicyRole.TC_PRIMARY.get().equals(entry.getRole())) {
        entry.setProducerCode(bundle.add(primary));
      }
    }
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  @SuppressWarnings("unchecked")
  static <T extends KeyableBean> T reload(T bean) {
    // Loads the stored bean by ID in a fresh bundle. The cast is unchecked because the result only
    // has the type of the argument by convention.
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
