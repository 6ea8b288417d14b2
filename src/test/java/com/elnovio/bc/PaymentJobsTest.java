/*
 * Integration tests that drive a started billing server through direct-bill money: receiving and
 * distributing it to billed invoice items, reversing, moving and modifying it, paying from
 * unapplied funds, entering payments and suspense payments, and running the NewPayment,
 * SuspensePayment, PaymentRequest and FundsAllotment batch processes. Each test builds its own
 * account through the static helpers, and each helper opens a fresh bundle, changes the entities
 * added to it and commits before returning, so the next step sees persisted state. Checks read
 * values through reload, which puts the entity in a bundle of its own that is never committed. The
 * class setup starts the server before any test runs.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.server.BCInitTab;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.exception.ServerNotInMaintenanceModeException;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.fundstracking.FundsTrackingSwitch;
import gw.api.domain.troubleticket.TroubleTicketUtil;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.payment.ModifyingDirectBillPaymentView;
import gw.api.web.payment.MoveDirectBillPaymentView;
import gw.api.web.payment.PaymentInstrumentFactory;
import gw.api.web.payment.SuspensePaymentUtil;
import gw.api.web.payment.WhenModifyingDirectBillMoney;
import gw.api.web.policy.NewPolicyUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.api.webservice.systemTools.SystemRunlevel;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.PaymentEntry;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.bc.payment.typekey.DBPmntAggregateCriteria;
import gw.bc.payment.typekey.DBPmntGroupingCriteria;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Payments, payment entry, suspense payments and payment requests, funds tracking and the
 * NewPayment, PaymentRequest, SuspensePayment and FundsAllotment queues, on an account with a policy of
 * Premium 1200 + Taxes 60 on "Monthly 10" whose first invoice is billed.
 */
public class PaymentJobsTest {

  /**
   * Runs once before any test in the class; every helper queries and commits entities, so nothing
   * here works without a running server.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  /**
   * The value returned by add is cast back to the caller's own type, which is why the unchecked
   * warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private static <T extends KeyableBean> T reload(T bean) {
    // The new bundle is never committed, so the bean returned is meant only for reading the
    // current persisted values.
    return (T) new EntityBundleImpl().add(bean);
  }

  /**
   * Creates and commits an insured USD account with a billing plan, the default delinquency plan
   * and a primary payer; when number is null no account number is set here, and only tests that
   * look the account up by number pass one.
   */
  private static Account newAccount(String name, String number) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    if (number != null) {
      account.setAccountNumber(number);
    }
    account.setAccountType(AccountType.TC_INSURED.get());
    // The plan is the first result of an unfiltered query, so which billing plan is used depends
    // on the data in the database; it is added to this bundle before it is linked to the account.
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    // Invoices fall on today's day of the month, so the first one is billed today.
    Calendar today = Calendar.getInstance();
    // The server's today is used rather than the JVM clock alone, so the invoice day matches the
    // date the billing code compares invoices against.
    today.setTime(DateTimeUtil.getTodaysDate());
    account.setInvoiceDayOfMonth(today.get(Calendar.DAY_OF_MONTH));
    account.setDelinquencyPlan(TestData.defaultDelinquencyPlan(bundle));
    // The payer is set up before the commit; entries that name only a policy rely on that payer to
    // find the account.
    TestData.addPrimaryPayer(account);
    bundle.commit();
    return account;
  }

  /** A new account gets a policy of Premium 1200 + Taxes 60 on "Monthly 10"; its first invoice is billed. */
  private static Account billedAccount(String name) {
    // The policy number is the account name plus " Policy"; later tests look the period up by that
    // number, for example "Payment Jobs Offer Policy".
    Account account = newAccount(name, null);
    issuePolicy(account, name + " Policy", "1200.00", "60.00");

    // The committed account is added to a fresh bundle so the invoice change can be committed on
    // its own; the tests then assert this first invoice is 126.00, that is 120 of premium and 6 of
    // taxes.
    Bundle bundle = new EntityBundleImpl();
    firstInvoice((Account) bundle.add(account)).makeBilled();
    bundle.commit();
    return account;
  }

  /**
   * Issues a policy period with the given number on the "Monthly 10" payment plan, with a premium
   * charge and, unless taxes is null, a taxes charge; with taxes null only the premium is charged,
   * as the second policies in these tests are.
   */
  private static void issuePolicy(Account account, String number, String premium, String taxes) {
    Bundle bundle = new EntityBundleImpl();
    account = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(account);
    period.setPolicyNumber(number);
    Issuance issuance = NewPolicyUtil.createIssuance(account, period);
    Query<PaymentPlan> plans = new Query<PaymentPlan>(PaymentPlan.TYPE.get());
    plans.compare(PaymentPlan.NAME_PROP.get(), Relop.Equals, "Monthly 10");
    // The plan from the query is added to this bundle before it is set on the issuance, the same
    // way the billing plan is in newAccount.
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(plans.select().getFirstResult()));
    issuance.buildCharge(usd(premium), ChargePatternKey.PREMIUM.get());
    if (taxes != null) {
      issuance.buildCharge(usd(taxes), ChargePatternKey.TAXES.get());
    }
    // executeAndCommit both runs the issuance and commits the bundle, so no separate commit
    // follows.
    BillingInstructionUtil.executeAndCommit(issuance);
  }

  /** A later policy's deposit goes on a new invoice of today, after the billed one; it is billed. Returns its amount. */
  private static MonetaryAmount billTodaysInvoice(Account account) {
    // Walks the invoices oldest first and keeps the last planned one dated on or before today, so
    // when several qualify the latest wins; already billed invoices are skipped by the status
    // check. If none qualifies, today stays null and makeBilled fails with a NullPointerException.
    // For a second policy of 600 the tests expect this invoice to be 60.00.
    Bundle bundle = new EntityBundleImpl();
    AccountInvoice today = null;
    for (AccountInvoice invoice : ((Account) bundle.add(account)).getInvoicesSortedByDate()) {
      // after() is negated, so an invoice dated exactly today still qualifies.
      if (invoice.getStatus() == InvoiceStatus.TC_PLANNED.get() && !invoice.getEventDate().after(DateTimeUtil.getTodaysDate())) {
        today = invoice;
      }
    }
    today.makeBilled();
    bundle.commit();
    // The amount is read from the same invoice object after the commit.
    return today.getAmount();
  }

  /**
   * Index 0 of the date-sorted array is the earliest invoice; an account without invoices makes
   * this throw an out-of-bounds exception.
   */
  private static AccountInvoice firstInvoice(Account account) {
    return account.getInvoicesSortedByDate()[0];
  }

  /**
   * Receives the amount as direct-bill money on the account and commits; the returned money entity
   * is later reloaded or added to other bundles by the tests.
   */
  private static DirectBillMoneyRcvd pay(Account account, String amount) {
    Bundle bundle = new EntityBundleImpl();
    DirectBillMoneyRcvd money = DirectBillPaymentFactory.pay((Account) bundle.add(account), usd(amount));
    bundle.commit();
    return money;
  }

  private static MonetaryAmount unappliedOf(Account account) {
    // The account is reloaded first so the amount reflects everything committed so far, not the
    // caller's possibly stale object.
    return reload(account).getUnappliedAmount();
  }

  /** The first invoice's two items (Premium 120, Taxes 6) as amount/paid. */
  private static List<String> firstInvoicePaid(Account account) {
    // Builds "amount/paid" strings such as "120.00/120.00" and sorts them, so the result does not
    // depend on the order of the invoice items; as strings, "120..." sorts before "6..." because
    // '1' comes before '6'.
    List<String> paid = new ArrayList<String>();
    for (InvoiceItem item : firstInvoice(reload(account)).getInvoiceItems()) {
      // BigDecimal.toString keeps the stored scale, which is why some assertions expect "0" and
      // others "0.00" for an unpaid item.
      paid.add(item.getAmount().getAmount() + "/" + item.getPaidAmount().getAmount());
    }
    java.util.Collections.sort(paid);
    return paid;
  }

  /**
   * The first invoice's items are paid the amount pro rata to 120 and 6; the penny left by rounding goes to
   * whichever item the distribution lists first.
   */
  private static void assertPaidProRata(Account account, String amount) {
    // Each item's expected share is the amount times its item amount over 126, at four places; the
    // paid amount must be less than a cent away, and the paid amounts must add up to the amount
    // exactly. For 100 the shares are 95.2381 and 4.7619, so 95.24 and 4.76 pass.
    BigDecimal total = new BigDecimal(amount);
    BigDecimal paid = BigDecimal.ZERO;
    for (InvoiceItem item : firstInvoice(reload(account)).getInvoiceItems()) {
      // 126.00 is the first invoice's total from billedAccount, so this check holds only for
      // accounts built that way.
      BigDecimal share = total.multiply(item.getAmount().getAmount()).divide(new BigDecimal("126.00"), 4, java.math.RoundingMode.HALF_UP);
      assertTrue(item.getPaidAmount() + " for " + share, item.getPaidAmount().getAmount().subtract(share).abs().compareTo(new BigDecimal("0.01")) < 0);
      paid = paid.add(item.getPaidAmount().getAmount());
    }
    // compareTo ignores scale, so 100 equals 100.00 here where equals would not.
    assertEquals(0, total.compareTo(paid));
  }

  /**
   * Sums the paid amount of every item on every invoice of the reloaded account, planned ones
   * included, starting from 0.00 USD.
   */
  private static MonetaryAmount totalPaid(Account account) {
    MonetaryAmount total = usd("0.00");
    for (AccountInvoice invoice : reload(account).getInvoicesSortedByDate()) {
      for (InvoiceItem item : invoice.getInvoiceItems()) {
        total = total.add(item.getPaidAmount());
      }
    }
    return total;
  }

  // Receiving direct-bill money and distributing it

  @Test
  public void aPaymentPaysTheBilledItemsAndLeavesTheRestUnapplied() {
    Account account = billedAccount("Payment Jobs Pay");
    assertEquals(usd("126.00"), firstInvoice(reload(account)).getAmount());

    // Of 200, the billed 126 is paid in full and the other 74 stays unapplied; planned invoices
    // receive nothing.
    pay(account, "200.00");
    assertEquals(Arrays.asList("120.00/120.00", "6.00/6.00"), firstInvoicePaid(account));
    assertEquals(usd("126.00"), totalPaid(account));
    assertEquals(usd("74.00"), unappliedOf(account));

    // Nothing else is billed, so a further payment stays unapplied.
    pay(account, "300.00");
    // The second 300 joins the 74 already unapplied: 74 + 300 = 374, while the paid total stays
    // 126.
    assertEquals(usd("126.00"), totalPaid(account));
    assertEquals(usd("374.00"), unappliedOf(account));
  }

  @Test
  public void aPolicyPaymentPaysOnlyThatPolicysItems() throws Exception {
    // The second policy's 600 premium puts a 60 deposit on today's invoice, which is billed;
    // paying 50 against that period alone goes to its items, leaving the first policy's billed 126
    // untouched and nothing unapplied, since 50 is less than the 60 due.
    Account account = billedAccount("Payment Jobs Policy Pay");
    issuePolicy(account, "Payment Jobs Policy Pay Other", "600.00", null);
    assertEquals(usd("60.00"), billTodaysInvoice(account));
    PolicyPeriod period = PolicyPeriod.finder.getPolicyPeriodFromNumber("Payment Jobs Policy Pay Other");
    Bundle bundle = new EntityBundleImpl();
    DirectBillPaymentFactory.payPolicyPeriod((Account) bundle.add(account), (PolicyPeriod) bundle.add(period), usd("50.00"));
    bundle.commit();
    assertEquals(usd("50.00"), totalPaid(account));
    assertEquals("the first policy's billed items are left", Arrays.asList("120.00/0", "6.00/0"), firstInvoicePaid(account));
    assertEquals(usd("0.00"), unappliedOf(account));

    // An entry naming only the policy reaches its account through the policy's payer.
    bundle = new EntityBundleImpl();
    PaymentEntry entry = BCEntities.create(PaymentEntry.TYPE, bundle);
    entry.setPolicyNumber("Payment Jobs Policy Pay Other");
    entry.setAmount(usd("40.00"));
    entry.setPaymentInstrument(PaymentInstrumentFactory.getCashPaymentInstrument());
    // The money is created from the entry without an account being set on it; the asserts that
    // follow check it resolved both the account and the period.
    DirectBillMoneyRcvd m2 = entry.createDirectBillMoneyReceived();
    bundle.commit();
    assertEquals(account, m2.getAccount());
    assertEquals(period, m2.getPolicyPeriod());
    // Creating the money does not distribute it, so all 40 sits unapplied on the account.
    assertEquals(usd("40.00"), unappliedOf(account));
  }

  // Redistributing, modifying, moving or reversing a payment

  @Test
  public void reversingADistributedPaymentUnpaysItsItemsAndTakesItsMoneyBack() {
    // Paying 150 against the billed 126 leaves 24 unapplied.
    Account account = billedAccount("Payment Jobs Reverse");
    DirectBillMoneyRcvd money = pay(account, "150.00");
    assertEquals(usd("24.00"), unappliedOf(account));

    try {
      ((DirectBillMoneyRcvd) new EntityBundleImpl().add(money)).reverse(PaymentReversalReason.TC_INTERNAL.get());
      fail("the money was reversed before its distribution");
    } catch (IllegalStateException expected) {
      // the distribution is reversed first
    }

    Bundle bundle = new EntityBundleImpl();
    ((DirectBillMoneyRcvd) bundle.add(money)).getBaseDist().reverse(PaymentReversalReason.TC_INTERNAL.get());
    bundle.commit();

    assertTrue(reload(money).isReversed());
    assertEquals(Arrays.asList("120.00/0.00", "6.00/0.00"), firstInvoicePaid(account));
    assertEquals(usd("0.00"), unappliedOf(account));
  }

  @Test
  public void movingAPaymentToAnotherAccountUnpaysTheFirstAndCreditsTheSecond() {
    // The target account has no policy, so anything moved there cannot be distributed and stays
    // unapplied.
    Account from = billedAccount("Payment Jobs Move From");
    Account to = newAccount("Payment Jobs Move To", null);
    DirectBillMoneyRcvd money = pay(from, "80.00");
    assertEquals(usd("80.00"), totalPaid(from));

    // The view works in the page's editing bundle, so the money is added to that bundle and the
    // changes are committed only by commitChanges on the page.
    Location page = new Location("MoveDirectBillPayment");
    page.startEditing();
    MoveDirectBillPaymentView view = new MoveDirectBillPaymentView((DirectBillMoneyRcvd) page.getBundle().add(money),
        DBPmntGroupingCriteria.TC_INVOICE.get(), DBPmntAggregateCriteria.TC_ITEM.get());
    view.setTargetAccount(to);
    view.execute(page);
    page.commitChanges();

    // The move reverses the original money on the source account and credits the same 80 to the
    // target, where it all stays unapplied.
    assertTrue(reload(money).isReversed());
    assertEquals(Arrays.asList("120.00/0.00", "6.00/0.00"), firstInvoicePaid(from));
    assertEquals(usd("0.00"), unappliedOf(from));
    assertEquals(usd("80.00"), unappliedOf(to));

    // The original money is reversed now, so a second move of it is refused with
    // IllegalArgumentException; the page is never committed.
    Location again = new Location("MoveDirectBillPayment");
    again.startEditing();
    try {
      new MoveDirectBillPaymentView((DirectBillMoneyRcvd) again.getBundle().add(money),
          DBPmntGroupingCriteria.TC_INVOICE.get(), DBPmntAggregateCriteria.TC_ITEM.get()).execute(again);
      fail("a reversed payment was moved");
    } catch (IllegalArgumentException expected) {
      // only the moved copy can be moved on
    }
  }

  @Test
  public void modifyingAPaymentToALowerAmountRedistributesItAndReversingThatUnpaysItsItemsOnce() {
    Account account = billedAccount("Payment Jobs Modify");
    // Paying 200 pays the billed 126 and leaves 74 unapplied before the modification.
    DirectBillMoneyRcvd money = pay(account, "200.00");

    Location page = new Location("ModifyDirectBillPayment");
    page.startEditing();
    ModifyingDirectBillPaymentView view = new ModifyingDirectBillPaymentView((DirectBillMoneyRcvd) page.getBundle().add(money),
        DBPmntGroupingCriteria.TC_INVOICE.get(), DBPmntAggregateCriteria.TC_ITEM.get(), WhenModifyingDirectBillMoney.EditDistribution);
    // Both the money's amount and the distribution are set to 100; the distribution is
    // recalculated over the billed items, so the new money pays them pro rata with nothing left
    // over.
    view.getMoneyReceived().setAmount(usd("100.00"));
    view.recalculateDistribution(usd("100.00"));
    view.execute(page);
    page.commitChanges();

    // Modifying replaces the money: the original is reversed and its most recent money carries the
    // new amount of 100.
    assertTrue(reload(money).isReversed());
    assertEquals(usd("100.00"), reload(money).getMostRecentMoney().getAmount());
    assertPaidProRata(account, "100.00");
    assertEquals(usd("0.00"), unappliedOf(account));

    // The replacement money is reached through the original, which is the only reference the test
    // holds.
    DirectBillMoneyRcvd modified = (DirectBillMoneyRcvd) reload(money).getMostRecentMoney();
    Bundle bundle = new EntityBundleImpl();
    ((DirectBillMoneyRcvd) bundle.add(modified)).getBaseDist().reverse(PaymentReversalReason.TC_INTERNAL.get());
    bundle.commit();
    assertTrue(reload(modified).isReversed());
    assertEquals(Arrays.asList("120.00/0.00", "6.00/0.00"), firstInvoicePaid(account));
    assertEquals(usd("0.00"), unappliedOf(account));

    try {
      ((DirectBillMoneyRcvd) new EntityBundleImpl().add(modified)).getBaseDist().reverse(PaymentReversalReason.TC_INTERNAL.get());
      fail("a reversed payment was reversed again");
    } catch (UserDisplayableException expected) {
      // its distribution is already reversed
    }
  }

  @Test
  public void modifyingAPaymentKeepsItsCollateralItemDistributed() {
    // The account has no policy, so the collateral item is the only thing the payment can
    // distribute to.
    Account account = newAccount("Payment Jobs Modify Collateral", null);
    Bundle bundle = new EntityBundleImpl();
    DirectBillMoneyRcvd money = DirectBillPaymentFactory.createDirectBillMoneyRcvd((Account) bundle.add(account),
        PaymentInstrumentFactory.getCashPaymentInstrument(), usd("200.00"));
    DirectBillPayment payment = DirectBillPaymentFactory.createDirectBillPayment(money);
    // Of the 200 received, 50 goes to a collateral item and the rest is left undistributed when
    // the payment executes.
    payment.createAndAddCollateralPaymentItem().setGrossAmountToApply(usd("50.00"));
    payment.execute();
    bundle.commit();

    Location page = new Location("ModifyDirectBillPayment");
    page.startEditing();
    ModifyingDirectBillPaymentView view = new ModifyingDirectBillPaymentView((DirectBillMoneyRcvd) page.getBundle().add(money),
        DBPmntGroupingCriteria.TC_INVOICE.get(), DBPmntAggregateCriteria.TC_ITEM.get(), WhenModifyingDirectBillMoney.EditDistribution);
    // Only the amount changes and the distribution is not recalculated, so the collateral 50 stays
    // and the undistributed part shrinks to 180 - 50 = 130, all of it unapplied.
    view.getMoneyReceived().setAmount(usd("180.00"));
    view.execute(page);
    page.commitChanges();

    DirectBillPayment modified = ((DirectBillMoneyRcvd) reload(money).getMostRecentMoney()).getDirectBillPayment();
    assertEquals(usd("50.00"), modified.getNetDistributedToInvoiceItems());
    assertEquals(usd("130.00"), modified.getUndistributedAmount());
    assertEquals(usd("130.00"), unappliedOf(account));
  }

  @Test
  public void billingMoreRedistributesWhatAPaymentLeftUnapplied() {
    Account account = billedAccount("Payment Jobs Redistribute");
    DirectBillMoneyRcvd money = pay(account, "200.00");
    // The payment is read before the second policy is billed, so it can be compared with the one
    // after redistribution.
    DirectBillPayment first = reload(money).getDirectBillPayment();
    issuePolicy(account, "Payment Jobs Redistribute Second", "600.00", null);

    // The second policy's deposit (60) is on a new invoice of today; billing it redistributes the payment.
    assertEquals(usd("60.00"), billTodaysInvoice(account));

    // The 74 left over from 200 pays the 60 deposit: 126 + 60 = 186 paid and 74 - 60 = 14
    // unapplied.
    assertEquals(usd("186.00"), totalPaid(account));
    assertEquals(usd("14.00"), unappliedOf(account));
    DirectBillPayment redistributed = reload(money).getDirectBillPayment();
    assertFalse(first.equals(redistributed));
    // The redistributed payment replaced the first one: its items are the first invoice's two and the deposit.
    assertEquals(3, redistributed.getDistItemsList().size());
  }

  // Unapplied funds and credits

  @Test
  public void unappliedFundsPayTheBilledItemsThroughAZeroDollarPayment() throws Exception {
    // The entered money is not distributed when created, so all 100 starts unapplied.
    Account account = billedAccount("Payment Jobs Unapplied");
    Bundle bundle = new EntityBundleImpl();
    entry(bundle, account.getAccountNumber(), "100.00").createDirectBillMoneyReceived();
    bundle.commit();
    assertEquals(usd("100.00"), unappliedOf(account));

    bundle = new EntityBundleImpl();
    // Paying 30 from unapplied funds needs no new money, so the payment's base money is a
    // zero-dollar record; 30 is spread pro rata and 70 remains.
    DirectBillPayment payment = DirectBillPaymentFactory.payFromDefaultUnapplied((Account) bundle.add(account), usd("30.00"),
        DBPmntDistributionContext.TC_UI.get());
    bundle.commit();
    assertTrue(payment.getBaseMoneyReceived() instanceof ZeroDollarDMR);
    assertPaidProRata(account, "30.00");
    assertEquals(usd("70.00"), unappliedOf(account));

    bundle = new EntityBundleImpl();
    ((Account) bundle.add(account)).redistributeAnyUnappliedFunds(DBPmntDistributionContext.TC_UI.get());
    bundle.commit();
    assertEquals(usd("100.00"), totalPaid(account));
    assertEquals(usd("0.00"), unappliedOf(account));
  }

  @Test
  public void anEmptyUnappliedFundPaysNothing() {
    // No money was ever received, so the unapplied fund is zero and the factory returns null
    // instead of a payment; the bundle is never committed.
    Account account = billedAccount("Payment Jobs Nothing Unapplied");
    Bundle bundle = new EntityBundleImpl();
    assertEquals(null, DirectBillPaymentFactory.payFromDefaultUnapplied((Account) bundle.add(account), usd("30.00"),
        DBPmntDistributionContext.TC_UI.get()));
    assertEquals(usd("0.00"), totalPaid(account));
  }

  // Payment entry, suspense payments, payment requests and the queues

  private static PaymentEntry entry(Bundle bundle, String accountNumber, String amount) {
    // Builds an uncommitted cash entry for the account number and amount; the caller creates money
    // or a suspense payment from it and commits the bundle.
    PaymentEntry entry = BCEntities.create(PaymentEntry.TYPE, bundle);
    entry.setAccountNumber(accountNumber);
    entry.setAmount(usd(amount));
    entry.setPaymentInstrument(PaymentInstrumentFactory.getCashPaymentInstrument());
    return entry;
  }

  @Test
  public void anEnteredPaymentIsDistributedByTheNewPaymentQueue() throws Exception {
    Account account = billedAccount("Payment Jobs Entry");
    Bundle bundle = new EntityBundleImpl();
    DirectBillMoneyRcvd money = entry(bundle, account.getAccountNumber(), "100.00").createDirectBillMoneyReceived();
    bundle.commit();
    // The money is executed at once but has no distribution until the queue runs, so the 100 stays
    // unapplied until then.
    assertTrue(reload(money).isExecuted());
    assertEquals(null, reload(money).getBaseDist());
    assertEquals(usd("100.00"), unappliedOf(account));

    // The assertions after this read its results directly, so the test relies on the batch run
    // having finished by the time the call returns.
    new BCMaintenanceToolsImpl().startBatchProcess("NewPayment");

    assertTrue(reload(money).getBaseDist() != null);
    assertPaidProRata(account, "100.00");
    assertEquals(usd("0.00"), unappliedOf(account));
  }

  @Test
  public void theNewPaymentQueueLeavesMoneyHeldFromDistribution() throws Exception {
    Account account = billedAccount("Payment Jobs Held Entry");
    Bundle bundle = new EntityBundleImpl();
    // The hold is placed in the same bundle as the entry, so money and hold are committed
    // together.
    TroubleTicketUtil.putHoldOnAccount((Account) bundle.add(account), new HoldType[] {HoldType.TC_PAYMENTDISTRIBUTION.get()});
    DirectBillMoneyRcvd money = entry(bundle, account.getAccountNumber(), "100.00").createDirectBillMoneyReceived();
    bundle.commit();

    new BCMaintenanceToolsImpl().startBatchProcess("NewPayment");

    // The distribution hold keeps the queue from distributing this money, so none of it reaches
    // the billed items.
    assertEquals(null, reload(money).getBaseDist());
    assertEquals(usd("0.00"), totalPaid(account));
    assertEquals(usd("100.00"), unappliedOf(account));
  }

  @Test
  public void aPaymentEntryForAnUnknownAccountIsRefused() {
    Bundle bundle = new EntityBundleImpl();
    // No account has this number, so the entry resolves to no account and creating money from it
    // throws IllegalStateException; nothing is committed.
    PaymentEntry entry = entry(bundle, "No Such Account 15", "10.00");
    assertEquals(null, entry.getAccount());
    try {
      entry.createDirectBillMoneyReceived();
      fail("an entry for an unknown account was accepted");
    } catch (IllegalStateException expected) {
      // no account goes by that number
    }
  }

  @Test
  public void aSuspensePaymentIsAppliedByTheQueueOnceItsAccountExists() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    // No account has this number yet, so the payment is held in suspense with status open.
    SuspensePayment suspense = entry(bundle, "PJT-SUSP-15", "55.00").createSuspensePayment();
    bundle.commit();
    assertEquals(SuspensePaymentStatus.TC_OPEN.get(), reload(suspense).getStatus());

    new BCMaintenanceToolsImpl().startBatchProcess("SuspensePayment");
    assertEquals("no account has its number yet", SuspensePaymentStatus.TC_OPEN.get(), reload(suspense).getStatus());

    // The account is created with the suspense payment's number, which lets the next queue run
    // match and apply it.
    Account account = newAccount("Payment Jobs Suspense", "PJT-SUSP-15");
    new BCMaintenanceToolsImpl().startBatchProcess("SuspensePayment");

    assertEquals(SuspensePaymentStatus.TC_APPLIED.get(), reload(suspense).getStatus());
    assertEquals(account, reload(suspense).getAccountAppliedTo());
    // Applying turns the suspense payment into money on the account, where the whole 55 sits
    // unapplied.
    assertEquals(usd("55.00"), reload(suspense).getPaymentMoneyReceived().getAmount());
    assertEquals(usd("55.00"), unappliedOf(account));

    Bundle again = new EntityBundleImpl();
    try {
      ((SuspensePayment) again.add(suspense)).applyTo((Account) again.add(account));
      fail("an applied suspense payment was applied again");
    } catch (IllegalStateException expected) {
      // its suspense transaction is already reversed
    }
  }

  @Test
  public void aSuspensePaymentForAPolicysOfferIsAppliedToItAtOnce() throws Exception {
    Account account = billedAccount("Payment Jobs Offer");
    Bundle bundle = new EntityBundleImpl();
    // The policy from billedAccount is numbered after the account name, which is how the period is
    // found here.
    PolicyPeriod period = (PolicyPeriod) bundle.add(PolicyPeriod.finder.getPolicyPeriodFromNumber("Payment Jobs Offer Policy"));
    period.setOfferNumber("PJT-OFFER-15");
    bundle.commit();
    bundle = new EntityBundleImpl();
    // A suspense payment naming a known offer is applied when created and committed, without any
    // queue run, and it takes the policy number of the matching period.
    SuspensePayment suspense = offerPayment(bundle, "PJT-OFFER-15", "35.00");
    bundle.commit();
    assertEquals(SuspensePaymentStatus.TC_APPLIED.get(), reload(suspense).getStatus());
    assertEquals(period, reload(suspense).getPolicyPeriodAppliedTo());
    assertEquals("Payment Jobs Offer Policy", reload(suspense).getPolicyNumber());
    assertEquals(usd("35.00"), unappliedOf(account));

    bundle = new EntityBundleImpl();
    // No period has this offer number, so the payment stays open.
    SuspensePayment unknown = offerPayment(bundle, "PJT-OFFER-NONE-15", "15.00");
    bundle.commit();
    assertEquals(SuspensePaymentStatus.TC_OPEN.get(), reload(unknown).getStatus());
  }

  private static SuspensePayment offerPayment(Bundle bundle, String offerNumber, String amount) {
    // Builds a suspense payment directly rather than from an entry, with the amount, the current
    // time as payment date and the offer number; the caller commits the bundle.
    SuspensePayment suspense = BCEntities.create(SuspensePayment.TYPE, Currency.TC_USD.get(), bundle);
    suspense.setAmount(usd(amount));
    suspense.setPaymentDate(DateTimeUtil.getNow());
    suspense.setOfferNumber(offerNumber);
    suspense.createSuspensePayment();
    return suspense;
  }

  @Test
  public void aSuspensePaymentChangedInAmountIsAppliedAtItsNewAmount() {
    // The account exists before the suspense payment, but the payment is still created open and is
    // applied by hand further on.
    Account account = newAccount("Payment Jobs Suspense Change", "PJT-SUSP-CHG-15");
    Bundle bundle = new EntityBundleImpl();
    SuspensePayment suspense = entry(bundle, "PJT-SUSP-CHG-15", "55.00").createSuspensePayment();
    bundle.commit();

    bundle = new EntityBundleImpl();
    suspense = (SuspensePayment) bundle.add(suspense);
    // Changing 55 to 40 posts only the difference, -15, next to the original 55; sorted as
    // strings, "-15.00 USD" comes before "55.00 USD".
    suspense.updateAmount(usd("40.00"));
    bundle.commit();
    List<String> posted = new ArrayList<String>();
    // Transactions come back untyped, so each element is cast to Transaction.
    for (Object transaction : reload(suspense).getTransactions()) {
      posted.add(((Transaction) transaction).getAmount().toString());
    }
    java.util.Collections.sort(posted);
    // Only the change is posted.
    assertEquals(Arrays.asList("-15.00 USD", "55.00 USD"), posted);

    bundle = new EntityBundleImpl();
    // Applying uses the changed amount, so the money received is 40 rather than 55.
    DirectBillMoneyRcvd money = ((SuspensePayment) bundle.add(suspense)).applyTo((Account) bundle.add(account));
    bundle.commit();
    assertEquals(usd("40.00"), money.getAmount());
    assertEquals(usd("40.00"), unappliedOf(account));
    // Both suspense postings are reversed when the payment leaves suspense.
    MonetaryAmount inSuspense = usd("0.00");
    for (Object transaction : reload(suspense).getTransactions()) {
      // Every suspense transaction is either reversed or a reversal, so the postings cancel: 55 -
      // 15 - 55 + 15 = 0.
      assertTrue(((Transaction) transaction).isReversed() || ((Transaction) transaction).isReversal());
      inSuspense = inSuspense.add(((Transaction) transaction).getAmount());
    }
    assertEquals(usd("0.00"), inSuspense);
  }

  @Test
  public void theSuspensePaymentQueueAppliesAPaymentNamingAPolicyToItsPeriod() throws Exception {
    Account account = billedAccount("Payment Jobs Suspense Policy");
    Bundle bundle = new EntityBundleImpl();
    // The entry names only a policy, no account, so the queue has to find the period by its
    // number.
    PaymentEntry entry = BCEntities.create(PaymentEntry.TYPE, bundle);
    entry.setPolicyNumber("Payment Jobs Suspense Policy Policy");
    entry.setAmount(usd("45.00"));
    entry.setPaymentInstrument(PaymentInstrumentFactory.getCashPaymentInstrument());
    SuspensePayment suspense = entry.createSuspensePayment();
    bundle.commit();

    new BCMaintenanceToolsImpl().startBatchProcess("SuspensePayment");

    assertEquals(SuspensePaymentStatus.TC_APPLIED.get(), reload(suspense).getStatus());
    assertEquals(PolicyPeriod.finder.getPolicyPeriodFromNumber("Payment Jobs Suspense Policy Policy"), reload(suspense).getPolicyPeriodAppliedTo());
    // The money lands in the payer account's unapplied, for the NewPayment queue to distribute.
    assertEquals(usd("45.00"), unappliedOf(account));
  }

  @Test
  public void aZeroSuspensePaymentIsRefused() {
    Bundle bundle = new EntityBundleImpl();
    // Creating the suspense payment does not throw; the zero amount is refused only when the
    // bundle is committed.
    entry(bundle, "PJT-SUSP-ZERO-15", "0.00").createSuspensePayment();
    try {
      bundle.commit();
      fail("a zero suspense payment was saved");
    } catch (UserDisplayableException expected) {
      // a suspense payment must have a positive amount
    }
  }

  @Test
  public void anOpenSuspensePaymentIsReversedOnlyOnce() {
    Bundle bundle = new EntityBundleImpl();
    SuspensePayment suspense = entry(bundle, "PJT-SUSP-REV-15", "20.00").createSuspensePayment();
    bundle.commit();

    bundle = new EntityBundleImpl();
    // The list holds one payment; reversing an open payment sets its status to reversed and
    // reverses its suspense postings.
    new SuspensePaymentUtil().reverse(Arrays.asList((SuspensePayment) bundle.add(suspense)));
    bundle.commit();
    assertEquals(SuspensePaymentStatus.TC_REVERSED.get(), reload(suspense).getStatus());
    for (Object transaction : reload(suspense).getTransactions()) {
      assertTrue(((Transaction) transaction).isReversed() || ((Transaction) transaction).isReversal());
    }

    try {
      // The payment is reversed now, so the call itself throws UserDisplayableException; no commit
      // is needed to reach it.
      new SuspensePaymentUtil().reverse(Arrays.asList(reload(suspense)));
      fail("a reversed suspense payment was reversed again");
    } catch (UserDisplayableException expected) {
      // only open or disbursed payments can be reversed
    }
  }

  @Test
  public void thePaymentRequestQueueMovesADueRequestOneStep() throws Exception {
    Account account = newAccount("Payment Jobs Request", null);
    Date today = DateTimeUtil.getTodaysDate();
    // Two requests with the same draft date: one with status date today, which is due, and one
    // with tomorrow, which is not.
    PaymentRequest due = paymentRequest(account, today);
    PaymentRequest notYet = paymentRequest(account, DateTimeUtil.addDays(today, 1, true));

    new BCMaintenanceToolsImpl().startBatchProcess("PaymentRequest");

    // Requested, due for the next step at the change deadline: 2 days (the plan's interval) before the draft date.
    assertEquals(PaymentRequestStatus.TC_REQUESTED.get(), reload(due).getStatus());
    // The draft date from paymentRequest is today + 10, so the next step falls on today + 10 - 2 =
    // today + 8.
    assertEquals(DateTimeUtil.addDays(today, 8, true), reload(due).getStatusDate());
    // A request whose status date is tomorrow is not due, so the queue leaves it created.
    assertEquals(PaymentRequestStatus.TC_CREATED.get(), reload(notYet).getStatus());
  }

  /**
   * Creates and commits a 30 USD request in created status with the given status date and a draft
   * date ten days after today.
   */
  private static PaymentRequest paymentRequest(Account account, Date statusDate) {
    Bundle bundle = new EntityBundleImpl();
    PaymentRequest request = BCEntities.create(PaymentRequest.TYPE, Currency.TC_USD.get(), bundle);
    request.setAccount((Account) bundle.add(account));
    request.setAmount(usd("30.00"));
    request.setRequestDate(DateTimeUtil.getNow());
    request.setStatus(PaymentRequestStatus.TC_CREATED.get());
    request.setStatusDate(statusDate);
    request.setDraftDate(DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), 10, true));
    bundle.commit();
    return request;
  }

  // Funds tracking

  @Test
  public void fundsTrackingGroupsThePaymentAndTheQueueAllotsIt() throws Exception {
    Account account = billedAccount("Payment Jobs Funds");
    pay(account, "200.00");
    List<String> groups = new ArrayList<String>();
    // Every payment item group in the database is read and filtered here by the account of its
    // unapplied fund.
    for (PaymentItemGroup group : new Query<PaymentItemGroup>(PaymentItemGroup.TYPE.get()).select()) {
      if (account.equals(group.getUnappliedFund().getAccount())) {
        groups.add(group.getReason().getCode() + " " + group.getTotalAmountDenorm());
      }
    }
    // One group with reason accountpaid holds the 126 applied to the billed items; the 74 left
    // unapplied is not in any group.
    assertEquals(Arrays.asList("accountpaid 126.00 USD"), groups);

    // Before the queue runs nothing is allotted, so grouping and allotting are separate steps.
    assertEquals(usd("0.00"), allottedOn(account));

    new BCMaintenanceToolsImpl().startBatchProcess("FundsAllotment");

    // The 126 paid out of the 200 is allotted from the payment to the items it paid.
    assertEquals(usd("126.00"), allottedOn(account));
  }

  /**
   * Sums the allotted amounts of every allotment in the database whose source tracker's unapplied
   * fund belongs to the account, filtering in Java.
   */
  private static MonetaryAmount allottedOn(Account account) {
    MonetaryAmount allotted = usd("0.00");
    for (FundsAllotment allotment : new Query<FundsAllotment>(FundsAllotment.TYPE.get()).select()) {
      if (account.equals(allotment.getFundsSourceTracker().getUnappliedFund().getAccount())) {
        allotted = allotted.add(allotment.getAmountAllotted());
      }
    }
    return allotted;
  }

  @Test
  public void fundsTrackingIsSwitchedOnlyInMaintenanceMode() throws Exception {
    // Funds tracking must already be on, so the calls below can only be refused.
    assertTrue("dev mode enables funds tracking at start", FundsTrackingSwitch.isEnabled());
    try {
      FundsTrackingSwitch.enable();
      fail("funds tracking was switched outside maintenance mode");
    } catch (ServerNotInMaintenanceModeException expected) {
      // the operator lowers the run level first
    }
    BCInitTab initTab = new BCInitTab();
    // Maintenance run level is needed before the switch can be used at all; the same BCInitTab
    // object is used to restore the level below.
    initTab.setRunlevel(SystemRunlevel.MAINTENANCE);
    try {
      FundsTrackingSwitch.enable();
      fail("funds tracking was enabled twice");
    } catch (IllegalStateException expected) {
      // already enabled
    } finally {
      // The finally block puts the server back to multiuser whether enable throws the expected
      // exception, another one, or fails the test, so later tests run at the normal level.
      initTab.setRunlevel(SystemRunlevel.MULTIUSER);
    }
    // Neither refused call changed the switch, so funds tracking is still enabled.
    assertTrue(FundsTrackingSwitch.isEnabled());
  }
}
