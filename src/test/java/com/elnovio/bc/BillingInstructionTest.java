/*
 * Drives each kind of billing instruction the way the policy system submits it, from issuance,
 * renewal, change, cancellation and premium reports to account and collateral charges and a final
 * audit, and runs the batch queues that act on their results. Every test builds its own account
 * with newAccount, so tests never share an account. Instructions are built in a fresh bundle and
 * run with BillingInstructionUtil.executeAndCommit. Results are then read back through reload in a
 * new bundle. Time-driven queues run under a TestingClock that is moved forward and then set back
 * to now in a finally block.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.navigation.Location;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.tools.TestingClock;
import gw.api.util.DateUtil;
import gw.api.web.account.CollateralUtil;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.payment.DirectBillPaymentView;
import gw.api.web.policy.NewPolicyUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.CancellationType;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.billinginstruction.entity.Audit;
import gw.bc.accounting.billinginstruction.entity.Cancellation;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.billinginstruction.entity.PolicyChange;
import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.accounting.billinginstruction.entity.Renewal;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.typekey.DBPmntAggregateCriteria;
import gw.bc.payment.typekey.DBPmntGroupingCriteria;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Billing instructions executed as the policy system's calls execute them, with the rules they rest on. */
public class BillingInstructionTest {

  @BeforeClass
  public static void start() throws Exception {
    // Runs once before any test, because every helper queries plans and commits bundles, and both
    // need a running server.
    StartedServer.ensureStarted();
  }

  static MonetaryAmount usd(String amount) {
    // The amount is parsed from a string rather than a double, so "120.00" keeps exactly two
    // decimals and compares equal to amounts the server produces, such as the 1200 premium split
    // ten ways.
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /** An account billed on the 15th, on its bill date. */
  static Account newAccount(String name) {
    // Everything built here stays in this bundle until the commit below, so the account, its plans
    // and its payer are saved together.
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    account.setInvoiceDayOfMonth(15);
    account.setBillDateOrDueDateBilling(BillDateOrDueDateBilling.TC_BILLDATEBILLING.get());
    Query<BillingPlan> billingPlans = new Query(BillingPlan.TYPE.get());
    // Takes whichever billing plan the query returns first. Adding it to the bundle is needed so
    // that the account in this bundle can point to it.
    account.setBillingPlan((BillingPlan) bundle.add(billingPlans.select().getFirstResult()));
    Query<DelinquencyPlan> delinquencyPlans = new Query(DelinquencyPlan.TYPE.get());
    // The delinquency plan is chosen by exact name, unlike the billing plan above.
    delinquencyPlans.compare(DelinquencyPlan.NAME_PROP.get(), Relop.Equals, "Default Delinquency Plan");
    account.setDelinquencyPlan((DelinquencyPlan) bundle.add(delinquencyPlans.select().getFirstResult()));
    TestData.addPrimaryPayer(account);
    // The returned account belongs to a committed bundle. Callers add it to their own bundle
    // before building anything on it.
    bundle.commit();
    return account;
  }

  /**
   * The plan is added to the caller's bundle so that an instruction built in that bundle can
   * reference it. The tests show its shape: a 1200 premium becomes 10 items of 120, the first
   * being a deposit, and its maximum installment count reads as 9.
   */
  static PaymentPlan monthly10(Bundle bundle) {
    Query<PaymentPlan> plans = new Query(PaymentPlan.TYPE.get());
    plans.compare(PaymentPlan.NAME_PROP.get(), Relop.Equals, "Monthly 10");
    return (PaymentPlan) bundle.add(plans.select().getFirstResult());
  }

  /** A new policy with premium 1200 and taxes 100 on the Monthly 10 plan, issued on the account. */
  static PolicyPeriod issuePolicy(Account account, String policyNumber) {
    Bundle bundle = new EntityBundleImpl();
    // The account is brought into this bundle so that the new period and issuance are created
    // alongside it and commit with it.
    Account acct = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(acct);
    period.setPolicyNumber(policyNumber);
    Issuance issuance = NewPolicyUtil.createIssuance(acct, period);
    issuance.setPolicyPaymentPlan(monthly10(bundle));
    // Builds two charges, premium 1200 and taxes 100, so the period totals 1300 in the tests that
    // use this helper.
    issuance.buildCharge(usd("1200.00"), ChargePatternKey.PREMIUM.get());
    issuance.buildCharge(usd("100.00"), ChargePatternKey.TAXES.get());
    // Executes the issuance and commits its bundle. The period returned is the instance from that
    // bundle, so callers reload it to read what was saved.
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  /**
   * Keeps one entry per invoice item, in the order getInvoiceItems gives them, including
   * duplicates, so the result can be compared with a list built by times.
   */
  static List<MonetaryAmount> itemAmounts(Charge charge) {
    List<MonetaryAmount> amounts = new ArrayList<MonetaryAmount>();
    for (InvoiceItem item : charge.getInvoiceItems()) {
      amounts.add(item.getAmount());
    }
    return amounts;
  }

  static <T extends gw.pl.persistence.core.Bean> T reload(T bean) {
    // Each call adds the bean to a new bundle, so the result is that bundle's instance and not the
    // one a caller edited. The cast is unchecked and relies on add returning the same entity type.
    return (T) new EntityBundleImpl().add(bean);
  }

  static Set<Date> invoiceDates(PolicyPeriod period) {
    // A TreeSet both sorts the dates and merges items that share an invoice date. For example, the
    // premium and tax items of one month count as a single date, so 20 items give 10 dates.
    Set<Date> dates = new TreeSet<Date>();
    for (InvoiceItem item : period.getInvoiceItems()) {
      dates.add(item.getInvoice().getEventDate());
    }
    return dates;
  }

  static Charge chargeOf(PolicyPeriod period, String code) {
    // Returns the first charge whose pattern has this code.
    for (Charge charge : period.getCharges()) {
      if (charge.getChargePattern().getChargeCode().equals(code)) {
        return charge;
      }
    }
    // Failing with AssertionError makes a missing charge show up as a test failure that names the
    // code.
    throw new AssertionError("no " + code + " charge");
  }

  static List<MonetaryAmount> times(int count, String amount) {
    List<MonetaryAmount> amounts = new ArrayList<MonetaryAmount>();
    // times(10, "120.00") yields ten equal entries, the form itemAmounts is compared against.
    for (int i = 0; i < count; i++) {
      amounts.add(usd(amount));
    }
    return amounts;
  }

  @Test
  public void issuanceBillsDepositAndInstallmentsOnOneInvoiceAMonth() {
    Account account = newAccount("Issuance Account");
    PolicyPeriod period = reload(issuePolicy(account, "ISS-0001"));
    assertEquals(2, period.getCharges().size());
    List<MonetaryAmount> premium = itemAmounts(chargeOf(period, "Premium"));
    // Each item is 1200 / 10 = 120.
    assertEquals(times(10, "120.00"), premium);
    // Taxes are split the same way: 100 / 10 = 10.
    assertEquals(times(10, "10.00"), itemAmounts(chargeOf(period, "Taxes")));
    // Only the first premium item is checked to be the deposit.
    assertEquals(InvoiceItemType.TC_DEPOSIT.get(), chargeOf(period, "Premium").getInvoiceItems()[0].getType());
    Set<Date> invoices = invoiceDates(period);
    assertEquals(10, invoices.size());
    Calendar day = Calendar.getInstance();
    int month = -1;
    // The set iterates in ascending date order. Each date must fall on the account's invoice day,
    // the 15th, and differ in month from the one before, which means one invoice per month.
    for (Date date : invoices) {
      day.setTime(date);
      assertEquals(15, day.get(Calendar.DAY_OF_MONTH));
      assertTrue(month != day.get(Calendar.MONTH));
      month = day.get(Calendar.MONTH);
    }
    // 1200 premium + 100 taxes = 1300.
    assertEquals(usd("1300.00"), period.getTotalValueExcludingRollups());
  }

  @Test
  public void renewalMakesTheNextTermWithItsOwnInstallments() {
    Account account = newAccount("Renewal Account");
    PolicyPeriod prior = issuePolicy(account, "REN-0001");
    Bundle bundle = new EntityBundleImpl();
    // The renewal is built from the prior period as it sits in this bundle, so the new term can be
    // derived from it.
    Renewal renewal = NewPolicyUtil.createRenewal((PolicyPeriod) bundle.add(prior));
    renewal.setPolicyPaymentPlan(monthly10(bundle));
    renewal.buildCharge(usd("600.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(renewal);
    // The new period is read from the renewal, which made it when executed.
    PolicyPeriod next = reload(renewal.getNewPolicyPeriod());
    assertEquals(Integer.valueOf(2), next.getTermNumber());
    // The prior period is reloaded so that its expiration date is the saved one; the new term must
    // start exactly there.
    assertEquals(reload(prior).getPolicyPerExpirDate(), next.getPolicyPerEffDate());
    // The new term's 600 premium gets its own ten items of 60, separate from the prior term's
    // items.
    assertEquals(times(10, "60.00"), itemAmounts(chargeOf(next, "Premium")));
  }

  @Test
  public void policyChangeSpreadsItsPremiumOverTheRemainingInvoices() {
    Account account = newAccount("Policy Change Account");
    PolicyPeriod period = issuePolicy(account, "CHG-0001");
    Bundle bundle = new EntityBundleImpl();
    PolicyChange change = BCEntities.create(PolicyChange.TYPE, Currency.TC_USD.get(), bundle);
    change.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
    // Today's date is the modification date.
    change.setModificationDate(DateUtil.currentDate());
    change.buildCharge(usd("240.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(change);
    PolicyPeriod changed = reload(period);
    // 1300 + 240 = 1540.
    assertEquals(usd("1540.00"), changed.getTotalValueExcludingRollups());
    // The change's single charge spreads 240 over ten items of 24 each.
    assertEquals(times(10, "24.00"), itemAmounts(reload(change).getCharges()[0]));
  }

  @Test
  public void proRataCancellationCreditsThePeriodAndCancelsIt() {
    Account account = newAccount("Cancellation Account");
    PolicyPeriod period = issuePolicy(account, "CAN-0001");
    Bundle bundle = new EntityBundleImpl();
    Cancellation cancellation = BCEntities.create(Cancellation.TYPE, Currency.TC_USD.get(), bundle);
    cancellation.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
    cancellation.setModificationDate(DateUtil.currentDate());
    cancellation.setCancellationType(CancellationType.TC_PRORATA.get());
    cancellation.setCancellationReason("insured request");
    // A negative charge is the credit: -600 against the 1200 premium.
    cancellation.buildCharge(usd("-600.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(cancellation);
    PolicyPeriod canceled = reload(period);
    // -600 / 10 = -60 per item.
    assertEquals(times(10, "-60.00"), itemAmounts(reload(cancellation).getCharges()[0]));
    assertEquals(PolicyCancelStatus.TC_CANCELED.get(), canceled.getCancelStatus());
    assertEquals(CancellationType.TC_PRORATA.get(), canceled.getCancellationType());
    // 1300 - 600 = 700.
    assertEquals(usd("700.00"), canceled.getTotalValueExcludingRollups());
    // The future invoices collapse onto the next one (CollapseFutureInvoicesUponCancellation).
    assertEquals(1, invoiceDates(canceled).size());
  }

  @Test
  public void aZeroChargeIsDroppedWithAWarning() {
    Account account = newAccount("Zero Charge Account");
    Bundle bundle = new EntityBundleImpl();
    Account acct = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(acct);
    period.setPolicyNumber("ZERO-0001");
    Issuance issuance = NewPolicyUtil.createIssuance(acct, period);
    issuance.setPolicyPaymentPlan(monthly10(bundle));
    issuance.buildCharge(usd("1200.00"), ChargePatternKey.PREMIUM.get());
    // The zero tax charge is built on purpose; the instruction is expected to drop it rather than
    // bill it.
    issuance.buildCharge(usd("0.00"), ChargePatternKey.TAXES.get());
    // The real stderr is kept so that it can be put back after the run.
    PrintStream err = System.err;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Autoflush makes each log write reach the buffer at once, so the warning is there when it is
    // read after execution.
    System.setErr(new PrintStream(log, true));
    try {
      BillingInstructionUtil.executeAndCommit(issuance);
    } finally {
      // Restoring stderr in finally keeps later tests writing to the console even if execution
      // throws.
      System.setErr(err);
    }
    // The expected text comes from the display key itself, so the check follows whatever the key
    // localizes to.
    String warning = BCDisplayKeys.Java_Warn_Charge_RemovingZeroAmountCharge.localize();
    // The captured log is the failure message, so a failure shows what was actually written.
    assertTrue(log.toString(), log.toString().contains("WARN") && log.toString().contains(warning));
    List<Charge> charges = reload(period).getCharges();
    // Only the 1200 premium charge remains on the period.
    assertEquals(1, charges.size());
    assertEquals(usd("1200.00"), charges.get(0).getAmount());
  }

  /** A copy of Monthly 10 made as the plan admin page clones a plan, with its own name. */
  static PaymentPlan clonedPlan(String name, boolean reporting, int installments) {
    Bundle bundle = new EntityBundleImpl();
    // The clone is made in this bundle from Monthly 10, so it copies that plan's settings before
    // the name and flags are overridden. Each caller passes a distinct name.
    PaymentPlan plan = (PaymentPlan) monthly10(bundle).makeClone();
    plan.setName(name);
    plan.setDescription(name);
    plan.setReporting(reporting);
    plan.setMaximumNumberOfInstallments(installments);
    // The plan is committed here, and issueOnPlan later adds it to a separate bundle.
    bundle.commit();
    return plan;
  }

  /**
   * Like issuePolicy, but on a given plan, with premium only and no taxes.
   */
  static PolicyPeriod issueOnPlan(Account account, String policyNumber, PaymentPlan plan, String premium) {
    Bundle bundle = new EntityBundleImpl();
    Account acct = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(acct);
    period.setPolicyNumber(policyNumber);
    Issuance issuance = NewPolicyUtil.createIssuance(acct, period);
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(plan));
    issuance.buildCharge(usd(premium), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  static Date daysFromToday(int days) {
    // A negative count gives a past date, as the delinquency test uses.
    return DateUtil.addDays(DateUtil.currentDate(), days);
  }

  /**
   * Executes a due-date instruction on its own, committed before any report arrives, so the period
   * holds an unmatched due date.
   */
  static PremiumReportDueDate premiumReportDueDate(PolicyPeriod period, Date start, Date end, Date due) {
    Bundle bundle = new EntityBundleImpl();
    PremiumReportDueDate dueDate = BCEntities.create(PremiumReportDueDate.TYPE, Currency.TC_USD.get(), bundle);
    dueDate.setPremiumReportDDPolicyPeriod((PolicyPeriod) bundle.add(period));
    dueDate.setPeriodStartDate(start);
    dueDate.setPeriodEndDate(end);
    dueDate.setDueDate(due);
    BillingInstructionUtil.executeAndCommit(dueDate);
    return dueDate;
  }

  @Test
  public void premiumReportMatchesItsDueDateAndBillsTheReportedPremium() {
    Account account = newAccount("Premium Report Account");
    // A reporting copy of Monthly 10 with at most 9 installments.
    PaymentPlan reporting = clonedPlan("Reporting Monthly", true, 9);
    PolicyPeriod period = issueOnPlan(account, "RPT-0001", reporting, "1200.00");
    Date start = DateUtil.currentDate();
    Date end = DateTimeUtil.addMonths(start, 1);
    // The due date falls 15 days after the period ends.
    PremiumReportDueDate dueDate = premiumReportDueDate(period, start, end, DateUtil.addDays(end, 15));
    // Before any report, the period has exactly one unmatched due date.
    assertEquals(1, reload(period).getUnmatchedPremiumReportDueDates().length);

    Bundle bundle = new EntityBundleImpl();
    PremiumReportBI report = BCEntities.create(PremiumReportBI.TYPE, Currency.TC_USD.get(), bundle);
    report.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
    report.setModificationDate(start);
    // The report's start and end are the same as the due date's, which is what it is expected to
    // match on.
    report.setPeriodStartDate(start);
    report.setPeriodEndDate(end);
    // The payment due date is set 20 days after the end, not 15, so the later check can show that
    // the invoice takes its due date from the report.
    report.setPaymentDueDate(DateUtil.addDays(end, 20));
    report.buildCharge(usd("300.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(report);

    PremiumReportBI executed = reload(report);
    assertEquals(dueDate, executed.getPremiumReportDueDate());
    // The due date lists this report and no other.
    assertEquals(Arrays.asList(executed), Arrays.asList(reload(dueDate).getPremiumReportBIs()));
    Charge charge = executed.getCharges()[0];
    assertEquals(usd("300.00"), charge.getAmount());
    assertEquals(DateUtil.addDays(end, 20), charge.getInvoiceItems()[0].getInvoice().getPaymentDueDate());
  }

  @Test
  public void premiumReportWithoutADueDateIsBilledAlone() {
    Account account = newAccount("Unscheduled Report Account");
    PolicyPeriod period = issueOnPlan(account, "RPT-0003", clonedPlan("Reporting Monthly Alone", true, 9), "1200.00");
    Bundle bundle = new EntityBundleImpl();
    PremiumReportBI report = BCEntities.create(PremiumReportBI.TYPE, Currency.TC_USD.get(), bundle);
    report.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
    report.setModificationDate(DateUtil.currentDate());
    report.setPeriodStartDate(DateUtil.currentDate());
    // No PremiumReportDueDate exists for this period, so the report has nothing to match.
    report.setPeriodEndDate(daysFromToday(30));
    report.buildCharge(usd("80.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(report);
    PremiumReportBI executed = reload(report);
    assertNull(executed.getPremiumReportDueDate());
    // 1200 + 80 = 1280; the unmatched report is still billed.
    assertEquals(usd("1280.00"), reload(period).getTotalValueExcludingRollups());
  }

  @Test
  public void premiumReportDueQueueStartsFailureToReportDelinquency() throws Exception {
    Account account = newAccount("Premium Report Due Account");
    // The account's delinquency plan knows failure to report, as an admin adds that reason to a copy of the default plan.
    Bundle planBundle = new EntityBundleImpl();
    Account planned = (Account) planBundle.add(account);
    // The clone is made from the account's current delinquency plan, in this bundle.
    DelinquencyPlan plan = (DelinquencyPlan) planned.getDelinquencyPlan().makeClone();
    plan.setName("Reporting Delinquency Plan");
    DelinquencyPlanReason failureToReport = BCEntities.create(DelinquencyPlanReason.TYPE, planBundle);
    failureToReport.setDelinquencyReason(DelinquencyReason.TC_FAILURETOREPORT.get());
    // Borrows the workflow type of the plan's first reason, so the source plan needs at least one
    // reason.
    failureToReport.setWorkflowType(plan.getDelinquencyPlanReasons()[0].getWorkflowType());
    plan.addToDelinquencyPlanReasons(failureToReport);
    planned.setDelinquencyPlan(plan);
    // The account must point to the new plan before the policy is issued and the queue runs.
    planBundle.commit();
    PaymentPlan reporting = clonedPlan("Reporting Monthly Due", true, 9);
    PolicyPeriod period = issueOnPlan(account, "RPT-0002", reporting, "1200.00");
    // The reporting period ran from 40 to 10 days ago, and its due date was 2 days ago. Because
    // the due date has passed without a report, the queue has something to act on.
    Date start = daysFromToday(-40);
    PremiumReportDueDate dueDate = premiumReportDueDate(period, start, daysFromToday(-10), daysFromToday(-2));
    // The queue runs at the real date, and its result is printed for the log.
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("PremiumReportReportDue"));
    PremiumReportDueDate passed = reload(dueDate);
    // The overdue due date now carries a delinquency process with the failure-to-report reason.
    assertNotNull(passed.getDelinquencyProcess());
    assertEquals(DelinquencyReason.TC_FAILURETOREPORT.get(), passed.getDelinquencyProcess().getReason());
  }

  @Test
  public void accountChargeIsBilledToTheAccountOnItsNextInvoice() {
    Account account = newAccount("Account Charge Account");
    Bundle bundle = new EntityBundleImpl();
    AccountGeneral general = BCEntities.create(AccountGeneral.TYPE, Currency.TC_USD.get(), bundle);
    general.setAccount((Account) bundle.add(account));
    general.setBillingInstructionDate(DateUtil.currentDate());
    // A 25 late fee charged to the account, not to a policy period.
    general.buildCharge(usd("25.00"), ChargePatternKey.ACCOUNTLATEFEE.get());
    BillingInstructionUtil.executeAndCommit(general);
    Charge charge = reload(general).getCharges()[0];
    // The charge's owner is the account itself.
    assertEquals(reload(account), charge.getTAccountOwner());
    // A single one-time item, unlike the ten-item split a policy charge gets.
    InvoiceItem item = charge.getSingleInvoiceItem();
    assertEquals(usd("25.00"), item.getAmount());
    assertEquals(InvoiceItemType.TC_ONETIME.get(), item.getType());
    Calendar day = Calendar.getInstance();
    day.setTime(item.getInvoice().getEventDate());
    // It lands on an invoice dated on the account's invoice day, the 15th.
    assertEquals(15, day.get(Calendar.DAY_OF_MONTH));
  }

  @Test
  public void collateralChargeIsOwnedByTheAccountsCollateral() {
    Account account = newAccount("Collateral Charge Account");
    Bundle bundle = new EntityBundleImpl();
    // The collateral is reached through the account in this bundle, so the new charge is created
    // in it and commits below.
    Collateral collateral = ((Account) bundle.add(account)).getCollateral();
    new CollateralUtil().createNewCollateralCharge(collateral, ChargePatternKey.COLLATERALFULFILMENT.get(), usd("500.00"));
    bundle.commit();
    Collateral saved = reload(account).getCollateral();
    // The collateral owns exactly one charge after the commit.
    assertEquals(1, saved.getCharges().size());
    Charge charge = saved.getCharges().get(0);
    assertEquals(usd("500.00"), charge.getAmount());
    // The whole 500 goes on one invoice item, not split into installments.
    assertEquals(usd("500.00"), charge.getSingleInvoiceItem().getAmount());
  }

  static Cancellation cancel(PolicyPeriod period, CancellationType type, Date modification, String premium, String taxes) {
    Bundle bundle = new EntityBundleImpl();
    Cancellation cancellation = BCEntities.create(Cancellation.TYPE, Currency.TC_USD.get(), bundle);
    cancellation.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
    cancellation.setModificationDate(modification);
    cancellation.setCancellationType(type);
    cancellation.buildCharge(usd(premium), ChargePatternKey.PREMIUM.get());
    // A null taxes argument skips the tax charge.
    if (taxes != null) {
      cancellation.buildCharge(usd(taxes), ChargePatternKey.TAXES.get());
    }
    BillingInstructionUtil.executeAndCommit(cancellation);
    return cancellation;
  }

  @Test
  public void reversingAChargeTakesItOffThePeriod() {
    Account account = newAccount("Charge Reversal Account");
    PolicyPeriod period = issuePolicy(account, "REV-0001");
    Bundle bundle = new EntityBundleImpl();
    Charge taxes = chargeOf((PolicyPeriod) bundle.add(period), "Taxes");
    // reverse returns a separate offsetting charge, made in the same bundle and saved by the
    // commit below.
    Charge reversal = taxes.reverse();
    bundle.commit();
    assertTrue(reload(taxes).isReversed());
    // The reversal is the negative of the 100 taxes.
    assertEquals(usd("-100.00"), reload(reversal).getAmount());
    // 1300 - 100 = 1200.
    assertEquals(usd("1200.00"), reload(period).getTotalValueExcludingRollups());
    // The account's unbilled amount equals the 1200 premium that is left once the taxes are
    // reversed.
    assertEquals(usd("1200.00"), reload(account).getUnbilledAmount());
  }

  @Test
  public void aHeldChargeIsReleasedByTheReleaseChargeHoldsQueue() throws Exception {
    Account account = newAccount("Charge Hold Account");
    PolicyPeriod period = issuePolicy(account, "HLD-0001");
    Bundle bundle = new EntityBundleImpl();
    Charge premium = chargeOf((PolicyPeriod) bundle.add(period), "Premium");
    // A manual hold that is set to end tomorrow.
    premium.setHold(ChargeHoldStatus.TC_MANUAL.get(), daysFromToday(1), true);
    bundle.commit();
    assertTrue(reload(premium).isHeld());
    TestingClock clock = new TestingClock();
    try {
      // The clock is moved two days ahead, past the hold's end, so the queue sees it as due for
      // release.
      clock.setDateTime(daysFromToday(2));
      System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("ReleaseChargeHolds"));
    } finally {
      // Resetting the clock in finally keeps later tests from running at the moved date.
      clock.setDateTime(new Date());
    }
    Charge released = reload(premium);
    assertFalse(released.isHeld());
    assertEquals(ChargeHoldStatus.TC_NONE.get(), released.getHoldStatus());
  }

  @Test
  public void policyClosureQueueClosesAFlatCancelledPeriodButWaitsForAScheduledFinalAudit() throws Exception {
    Account account = newAccount("Policy Closure Account");
    PolicyPeriod closing = issuePolicy(account, "CLS-0001");
    PolicyPeriod audited = issuePolicy(account, "CLS-0002");
    for (PolicyPeriod period : Arrays.asList(closing, audited)) {
      // A flat cancellation dated at the period's own effective date, with credits equal to the
      // full charges, leaves each period at 0.
      cancel(period, CancellationType.TC_FLAT.get(), reload(period).getPolicyPerEffDate(), "-1200.00", "-100.00");
      assertEquals(usd("0.00"), reload(period).getTotalValueExcludingRollups());
    }
    Bundle schedule = new EntityBundleImpl();
    ((PolicyPeriod) schedule.add(audited)).scheduleFinalAudit();
    schedule.commit();

    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("PolicyClosure"));
    // Without a pending audit, the period is closed and given a close date.
    assertEquals(PolicyClosureStatus.TC_CLOSED.get(), reload(closing).getClosureStatus());
    assertNotNull(reload(closing).getCloseDate());
    // The period waiting on its audit stays open but locked instead of closing.
    assertEquals(PolicyClosureStatus.TC_OPENLOCKED.get(), reload(audited).getClosureStatus());

    Bundle bundle = new EntityBundleImpl();
    Audit audit = BCEntities.create(Audit.TYPE, Currency.TC_USD.get(), bundle);
    audit.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(audited));
    audit.setModificationDate(DateUtil.currentDate());
    // Marks the audit as final, which is what the scheduled audit waits for.
    audit.setFinalAudit(true);
    audit.buildCharge(usd("150.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(audit);
    PolicyPeriod afterAudit = reload(audited);
    // After the final audit, the period reopens with 0 + 150 = 150 on it.
    assertEquals(PolicyClosureStatus.TC_OPEN.get(), afterAudit.getClosureStatus());
    assertEquals(usd("150.00"), afterAudit.getTotalValueExcludingRollups());
  }

  @Test
  public void proRataQueueEarnsThePremiumAsTimePasses() throws Exception {
    Account account = newAccount("Pro Rata Account");
    PolicyPeriod period = issuePolicy(account, "PRO-0001");
    // Nothing is earned at issue.
    assertEquals(usd("0.00"), reload(period).getEarnedPremium());
    TestingClock clock = new TestingClock();
    try {
      // Six months after the effective date.
      clock.setDateTime(DateTimeUtil.addMonths(reload(period).getPolicyPerEffDate(), 6));
      System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("ChargeProRataTx"));
    } finally {
      clock.setDateTime(new Date());
    }
    // 600 = 6/12 of the 1200 premium.
    assertEquals(usd("600.00"), reload(period).getEarnedPremium());
  }

  @Test
  public void upgradeQueueGivesAnExecutedInstructionWithoutAPlanTheCustomizedPlanOfItsPeriod() throws Exception {
    Account account = newAccount("Upgrade Plan Account");
    PolicyPeriod period = issuePolicy(account, "UPG-0001");
    // The issuance is reached through the premium charge that it created.
    Issuance issuance = (Issuance) chargeOf(reload(period), "Premium").getBillingInstruction();
    Bundle bundle = new EntityBundleImpl();
    // An instruction executed before instructions kept their own plan, as the upgrade left it.
    com.elnovio.bc.system.internal.InternalMethods.asPlcyBillingInstructionInternal((Issuance) bundle.add(issuance)).setPaymentPlan(null);
    bundle.commit();
    // The missing plan was saved.
    assertNull(reload(issuance).getPaymentPlan());
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("UpgradeBillingInstructionPaymentPlan"));
    Issuance upgraded = reload(issuance);
    assertNotNull(upgraded.getPaymentPlan());
    assertEquals("Monthly 10", upgraded.getPaymentPlan().getName());
    // The plan restored by the queue is Monthly 10 itself, with its maximum of 9 installments.
    assertEquals(Integer.valueOf(9), upgraded.getPaymentPlan().getMaximumNumberOfInstallments());
  }

  /** A period eligible for the full-pay discount (threshold 1250) with premium 1200 and taxes 100, paid on its items through the new-payment wizard. */
  static PolicyPeriod fullPayDiscountPeriod(String policyNumber, String paid) {
    Account account = newAccount("Full Pay Discount " + policyNumber);
    Bundle bundle = new EntityBundleImpl();
    Account acct = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(acct);
    period.setPolicyNumber(policyNumber);
    period.setEligibleForFullPayDiscount(true);
    // The discount stays open for 10 days.
    period.setFullPayDiscountUntil(daysFromToday(10));
    // Paying 1250 of the 1300 total reaches the threshold, leaving 50 to be discounted.
    period.setDiscountedPaymentThreshold(usd("1250.00"));
    Issuance issuance = NewPolicyUtil.createIssuance(acct, period);
    issuance.setPolicyPaymentPlan(monthly10(bundle));
    issuance.buildCharge(usd("1200.00"), ChargePatternKey.PREMIUM.get());
    issuance.buildCharge(usd("100.00"), ChargePatternKey.TAXES.get());
    BillingInstructionUtil.executeAndCommit(issuance);

    // The payment is made in the bundle of a page location, as the new-payment screen makes it,
    // and that page is committed at the end.
    Location page = new Location("NewDirectBillPayment");
    DirectBillPayment payment = DirectBillPaymentFactory.createNewDirectBillPaymentForUI((Account) page.getBundle().add(account), false);
    payment.getDirectBillMoneyRcvd().setAmount(usd(paid));
    // Groups by invoice and pays item by item.
    DirectBillPaymentView wizard = new DirectBillPaymentView(payment, DBPmntGroupingCriteria.TC_INVOICE.get(), DBPmntAggregateCriteria.TC_ITEM.get());
    // All of the period's items are added, oldest event date first.
    wizard.manuallyAddItems(((PolicyPeriod) page.getBundle().add(period)).getInvoiceItemsSortedByEventDate());
    // Spreads the paid amount over the added items in that order. For 1000 against 1300, the last
    // 300 stays unpaid.
    wizard.recalculateDistribution(usd(paid));
    wizard.execute(page);
    // Committing the page saves the payment and its distribution.
    page.commitChanges();
    return period;
  }

  @Test
  public void fullPayDiscountQueueWritesOffWhatIsLeftOfAPeriodPaidUpToItsThreshold() throws Exception {
    // A nanoTime suffix gives each run new policy numbers.
    PolicyPeriod reached = fullPayDiscountPeriod("FPD-" + System.nanoTime(), "1250.00");
    PolicyPeriod paidShort = fullPayDiscountPeriod("FPD-" + System.nanoTime(), "1000.00");
    // The whole 1250 received was applied to the period.
    assertEquals(usd("1250.00"), reload(reached).getPaidAmount());

    TestingClock clock = new TestingClock();
    try {
      // Eleven days ahead is one day past the discount deadline, so both periods are due for
      // evaluation.
      clock.setDateTime(daysFromToday(11));
      System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("FullPayDiscount"));
    } finally {
      clock.setDateTime(new Date());
    }
    PolicyPeriod discounted = reload(reached);
    assertTrue(discounted.isFullPayDiscountEvaluated());
    // 1300 - 1250 = 50 is written off, which brings the balance to 0.
    assertEquals(usd("50.00"), discounted.getWriteoffExpense());
    assertEquals(usd("0.00"), discounted.getRemainingBalance());
    PolicyPeriod kept = reload(paidShort);
    assertTrue(kept.isFullPayDiscountEvaluated());
    // The period paid only 1000 is evaluated too, but nothing is written off.
    assertEquals(usd("0.00"), kept.getWriteoffExpense());
    // 1300 - 1000 = 300 is still owed.
    assertEquals(usd("300.00"), kept.getRemainingBalance());
  }

}
