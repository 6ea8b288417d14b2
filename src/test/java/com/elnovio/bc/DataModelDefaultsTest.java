/*
 * Checks, against a started server, what the data model produces for new billing rows. Most tests
 * create accounts, policies, payments, activities or writeoffs through TestData helpers or domain
 * methods and commit them in their own EntityBundleImpl. They then read the rows back through a
 * fresh bundle, so the assertions see committed state rather than the editing bundle's. Tests that
 * move time use TestingClock and set it back in a finally block. Batch processes are started by
 * name through BCMaintenanceToolsImpl before the rows they touch are re-read. The tests share no
 * fields, only the server started once in start().
 */
package com.elnovio.bc;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.api.domain.troubleticket.TroubleTicketUtil;
import gw.api.util.BCUtils;
import gw.api.tools.TestingClock;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.entity.Charge;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.bc.search.entity.NegWriteoffSearchCrit;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.elnovio.bc.TestData.issuePolicy;
import static com.elnovio.bc.TestData.newAccount;
import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** New rows as the data model makes them: an account with a policy issued through a new-policy billing instruction. */
public class DataModelDefaultsTest {

  /**
   * Runs once for the class, before any test, so each test can create and commit entities.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void aNewPolicyIsBilledIntoChargesInvoiceItemsAndInvoices() {
    Account account = newAccount("Data Model Defaults Account");
    PolicyPeriod period = issuePolicy(account, "1200.00");

    // Each read goes through a new bundle, so what is asserted is what the helpers committed, not
    // state held in their bundles.
    Account read = (Account) new EntityBundleImpl().add(account);
    PolicyPeriod readPeriod = (PolicyPeriod) new EntityBundleImpl().add(period);
    List<Charge> charges = readPeriod.getCharges();
    assertEquals(1, charges.size());
    assertEquals(usd("1200.00"), charges.get(0).getAmount());
    // More than one item means the 1200.00 charge was split across several invoice items; the loop
    // checks that their amounts add back to the charge and that none is paid yet.
    InvoiceItem[] items = readPeriod.getInvoiceItemsSortedByEventDate();
    assertTrue(items.length > 1);
    MonetaryAmount sum = usd("0.00");
    for (InvoiceItem item : items) {
      sum = sum.add(item.getAmount());
      assertEquals(usd("0.00"), item.getPaidAmount());
    }
    assertEquals(usd("1200.00"), sum);
    assertTrue(read.getInvoicesSortedByDate().length > 1);
    // Billed plus unbilled must cover the whole charge whatever the split, and nothing is due yet
    // because no invoice has fallen due.
    assertEquals(usd("1200.00"), read.getUnbilledAmount().add(read.getBilledAmount()));
    assertEquals(usd("0.00"), read.getDueAmount());
  }

  @Test
  public void aTroubleTicketWithAHoldIsMadeOnTheAccount() {
    Account account = newAccount("Held Account");
    issuePolicy(account, "600.00");

    Bundle bundle = new EntityBundleImpl();
    // The hold covers only invoice sending; the assertions below check it does not spread to
    // disbursements or delinquency.
    TroubleTicket ticket = TroubleTicketUtil.putHoldOnAccount((Account) bundle.add(account), new HoldType[] {HoldType.TC_INVOICESENDING.get()});
    bundle.commit();

    Account read = (Account) new EntityBundleImpl().add(account);
    // Follows hold to ticket to its first join entity to confirm the ticket is tied to the account
    // passed in.
    assertEquals(account, ticket.getHold().getTroubleTicket().getTroubleTicketJoinEntities()[0].getAccount());
    assertTrue(ticket.getHold().isAppliedToHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(ticket.getHold().isAppliedToHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(read.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(read.isTargetOfHoldType(HoldType.TC_DELINQUENCY.get()));
    assertEquals(1, read.getActiveTroubleTickets().length);
  }

  @Test
  public void reversingAPaymentDistributedToBilledItemsTakesItOffThemThroughTheOneToOneContext() throws Exception {
    Account account = newAccount("Distributed Payment Account");
    PolicyPeriod period = issuePolicy(account, "1200.00");

    Bundle billing = new EntityBundleImpl();
    // The earliest invoice is taken from a read bundle and added to the editing bundle, so
    // makeBilled changes a copy that this bundle can commit.
    AccountInvoice first = (AccountInvoice) billing.add(((Account) new EntityBundleImpl().add(account)).getInvoicesSortedByDate()[0]);
    TestingClock clock = new TestingClock();
    try {
      // Moving the clock to the invoice date, or to now if that is later, bills the invoice on or
      // after its own date; the finally block puts the clock back even if billing fails, so later
      // steps run at real time.
      clock.setDateTime(new Date(Math.max(first.getDate().getTime(), System.currentTimeMillis())));
      first.makeBilled();
      billing.commit();
    } finally {
      clock.setDateTime(new Date());
    }
    MonetaryAmount billed = ((Account) new EntityBundleImpl().add(account)).getBilledAmount();
    // A positive billed amount is needed, or the payment below would pay nothing and the paid and
    // reversal checks would compare zeros.
    assertTrue(billed.signum() > 0);

    Bundle bundle = new EntityBundleImpl();
    // Paying exactly the billed amount should settle the billed items: the paid total on the
    // policy's items equals it, and the distribution items together draw that same amount from
    // unapplied.
    DirectBillMoneyRcvd money = DirectBillPaymentFactory.pay((Account) bundle.add(account), billed);
    bundle.commit();
    assertEquals(billed, paidOn(period));
    MonetaryAmount paidFromUnapplied = usd("0.00");
    for (BaseDistItem item : ((DirectBillMoneyRcvd) new EntityBundleImpl().add(money)).getBaseDist().getDistItemsList()) {
      paidFromUnapplied = paidFromUnapplied.add(((DirectBillPaymentItem) item).getChargePaidFromUnapplied().getAmount());
    }
    assertEquals(billed, paidFromUnapplied);

    // The allotment batch ties funds to their uses; afterwards the trackers on the account's
    // default unapplied fund are counted.
    new BCMaintenanceToolsImpl().startBatchProcess("FundsAllotment");
    Query<FundsTracker> trackers = new Query(FundsTracker.TYPE.get());
    trackers.compare(FundsTracker.UNAPPLIEDFUND_PROP.get(), Relop.Equals, ((Account) new EntityBundleImpl().add(account)).getDefaultUnappliedFund());
    int allotted = 0;
    for (FundsTracker tracker : trackers.select()) {
      assertEquals(billed, tracker.getAmountAllottedDenorm());
      assertEquals(0, tracker.getUnallottedAmount().signum());
      allotted++;
    }
    // Two trackers are expected, each allotting the whole billed amount and leaving nothing
    // unallotted.
    assertEquals("the payment's source and the distribution's use", 2, allotted);

    Bundle reversal = new EntityBundleImpl();
    ((DirectBillMoneyRcvd) reversal.add(money)).getBaseDist().reverse(PaymentReversalReason.TC_INTERNAL.get());
    reversal.commit();

    assertEquals(usd("0.00"), paidOn(period));
    assertEquals(usd("0.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  /**
   * Sums paid amounts over the period's invoice items, read through a fresh bundle so it sees the
   * latest commit; with no items it returns 0.00.
   */
  private static MonetaryAmount paidOn(PolicyPeriod period) {
    MonetaryAmount paid = usd("0.00");
    for (InvoiceItem item : ((PolicyPeriod) new EntityBundleImpl().add(period)).getInvoiceItemsSortedByEventDate()) {
      paid = paid.add(item.getPaidAmount());
    }
    return paid;
  }

  @Test
  public void anActivityTakesItsPatternIsEscalatedWhenOverdueAndIsClosedWhenCompleted() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Activity overdue = BCEntities.createPlatformEntity(Activity.TYPE, bundle);
    overdue.setSubject("Overdue follow-up");
    // 86400000 ms is one day: this escalation date is a day past and the next one a day ahead, so
    // only the first should be escalated by the ActivityEsc batch.
    overdue.setEscalationDate(new Date(System.currentTimeMillis() - 86400000L));
    Activity notYet = BCEntities.createPlatformEntity(Activity.TYPE, bundle);
    notYet.setSubject("Later follow-up");
    notYet.setEscalationDate(new Date(System.currentTimeMillis() + 86400000L));
    bundle.commit();

    new BCMaintenanceToolsImpl().startBatchProcess("ActivityEsc");
    assertEquals(Boolean.TRUE, ((Activity) new EntityBundleImpl().loadBean(overdue.getID())).getEscalated());
    assertEquals(Boolean.FALSE, ((Activity) new EntityBundleImpl().loadBean(notYet.getID())).getEscalated());

    Bundle patterned = new EntityBundleImpl();
    ActivityPattern pattern = BCEntities.createPlatformEntity(ActivityPattern.TYPE, patterned);
    // nanoTime keeps the pattern code distinct from codes made by earlier runs against the same
    // server.
    pattern.setCode("followup" + System.nanoTime());
    pattern.setSubject("Follow up on the account");
    Activity fromPattern = BCEntities.createPlatformEntity(Activity.TYPE, patterned);
    // Setting the pattern is expected to copy its subject and give target and escalation dates the
    // same value, not later than now; nothing in this bundle is committed.
    fromPattern.setActivityPattern(pattern);
    assertEquals("Follow up on the account", fromPattern.getSubject());
    assertEquals(fromPattern.getTargetDate(), fromPattern.getEscalationDate());
    assertTrue(fromPattern.getTargetDate() != null && !fromPattern.getTargetDate().after(new Date()));

    Bundle closing = new EntityBundleImpl();
    ((Activity) closing.add(overdue)).complete();
    closing.commit();
    Activity closed = (Activity) new EntityBundleImpl().loadBean(overdue.getID());
    assertEquals(ActivityStatus.TC_COMPLETE.get(), closed.getStatus());
  }

  @Test
  public void anOpenSuspensePaymentIsAppliedToAnAccountFromAReadOnlyPage() {
    Account account = newAccount("Suspense Target Account");
    Bundle bundle = new EntityBundleImpl();
    SuspensePayment suspense = BCEntities.create(SuspensePayment.TYPE, Currency.TC_USD.get(), bundle);
    suspense.setAmount(usd("75.00"));
    suspense.setPaymentDate(new Date());
    // A unique account number that no account carries, so the payment stays open in suspense
    // instead of going to an account.
    suspense.setAccountNumber("no such account " + System.nanoTime());
    suspense.createSuspensePayment();
    bundle.commit();
    assertEquals(SuspensePaymentStatus.TC_OPEN.get(), suspense.getStatus());

    // The payment is first read through its own bundle, as a page would show it, then added to an
    // editing bundle before applyTo, because only that bundle is committed.
    SuspensePayment onPage = (SuspensePayment) new EntityBundleImpl().add(suspense);
    Bundle applying = new EntityBundleImpl();
    ((SuspensePayment) applying.add(onPage)).applyTo((Account) applying.add(account));
    applying.commit();

    assertEquals(SuspensePaymentStatus.TC_APPLIED.get(), ((SuspensePayment) new EntityBundleImpl().add(suspense)).getStatus());
    // Applied to an account with no charges, the full 75.00 lands in the account's unapplied
    // amount.
    assertEquals(usd("75.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  @Test
  public void aHashIsTheSha256OfTheTextItself() {
    // The expected values are fixed lowercase hexadecimal digests, so any change to the encoding
    // or case of the output breaks this test.
    assertEquals("5e8d4429dcf0d91fefd5339ec971b1781d339b12122d5eebe1fdfa6b2e1a61e7", BCUtils.hash("password"));
    assertEquals("e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855", BCUtils.hash(""));
  }

  @Test
  public void aNegativeWriteoffThatNeedsNoApprovalIsApprovedAndFoundBySearch() {
    Account account = newAccount("Negative Writeoff Account");
    Bundle bundle = new EntityBundleImpl();
    // A 25.00 negative writeoff made through the UI channel is expected to be approved at
    // creation, with no approval step in between.
    AcctNegativeWriteoff writeoff = ((Account) bundle.add(account)).doNegativeWriteoff(usd("25.00"), WriteoffChannel.TC_UI.get());
    bundle.commit();
    assertEquals(ApprovalStatus.TC_APPROVED.get(), writeoff.getApprovalStatus());

    NegWriteoffSearchCrit criteria = BCEntities.createPlatformEntity(NegWriteoffSearchCrit.TYPE, new EntityBundleImpl());
    criteria.setAccount(account);
    List<Object> found = new ArrayList<Object>();
    // Search results are copied into a list so they can be compared whole: exactly one row, the
    // writeoff, must come back for the account.
    for (Object row : criteria.performSearch()) {
      found.add(row);
    }
    assertEquals(Collections.singletonList((Object) writeoff), found);
  }
}
