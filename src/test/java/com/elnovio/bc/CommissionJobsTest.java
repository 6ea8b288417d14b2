/*
 * Integration tests for commission handling that start the server once, build commission plans,
 * producers and direct-bill policies through shared helpers, then drive billing instructions,
 * batch queues, payments and transfers and check reserve, payable and producer balances. Each
 * helper works in a new bundle and commits it, so callers add a returned entity into their own
 * bundle before changing it. Assertions read state through reload, which adds the entity to a
 * fresh bundle. Tests that depend on dates wrap queue runs in atDate, which moves the testing
 * clock and restores it afterwards. A producer code must be created before issuePolicy, because
 * the issuance links the committed code as the primary producer.
 */
package com.elnovio.bc;

import com.elnovio.bc.domain.commission.impl.SelectedSegment;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Query;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.web.policy.NewPolicyUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.ProducerCodeRoleEntry;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerContact;
import gw.bc.producer.typekey.ProdCorrespondenceType;
import gw.bc.producer.typekey.ProducerTier;
import gw.pl.contact.entity.Company;
import com.elnovio.pl.web.controller.UserDisplayableException;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import gw.bc.commission.entity.ManualCmsnPayment;
import gw.api.web.plan.commission.CommissionPlanUtil;
import gw.bc.commission.typekey.AssignedRiskRestriction;
import gw.bc.commission.typekey.CommissionPaymentTime;
import gw.bc.commission.typekey.PayableCriteria;
import gw.pl.community.typekey.ApprovalStatus;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;

import static com.elnovio.bc.TestData.asSignedInUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** Commissions, producers and their work queues, run from the program's start. */
public class CommissionJobsTest {

  /**
   * Every test needs persistence and the batch queues, so the server is started once before any
   * test in the class runs.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  /**
   * Every amount in these tests goes through here, so expected and actual values share the US
   * dollar currency. For example, "120.00" becomes a BigDecimal with two decimals.
   */
  static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /**
   * Takes whichever row the unfiltered query returns first and adds it to the caller's bundle.
   * Tests use it for any billing or payment plan, so it does not matter which row comes back.
   */
  static Object first(Bundle bundle, gw.entity.IEntityType type) {
    Query query = new Query(type);
    return bundle.add((gw.pl.persistence.core.Bean) query.select().getFirstResult());
  }

  /**
   * Finds the charge pattern whose charge code is "Premium" and adds it to the given bundle, so it
   * can be linked to charges and charge items created in that bundle.
   */
  static ChargePattern premium(Bundle bundle) {
    Query<ChargePattern> query = new Query(ChargePattern.TYPE.get());
    query.compare(ChargePattern.CHARGECODE_PROP.get(), gw.api.database.Relop.Equals, "Premium");
    return (ChargePattern) bundle.add(query.select().getFirstResult());
  }

  /** A commission plan paying 10% to the primary producer on Premium, and a producer with one code on it. */
  static ProducerCode producerCode(String name) {
    // Uses payment received as the default payable criteria, so commission is earned only when the
    // insured pays.
    return producerCode(name, PayableCriteria.TC_PAYMENTRECEIVED.get());
  }

  /**
   * Creates and commits, in one bundle, a plan named after the agency and its default sub plan.
   * The sub plan pays a primary base rate of 10 on one Premium charge item, using the given
   * payable criteria. The bundle also holds a producer and one code, named after the agency plus "
   * 001", that points at the plan. The returned code belongs to the committed bundle.
   */
  static ProducerCode producerCode(String name, PayableCriteria payableCriteria) {
    Bundle bundle = new EntityBundleImpl();
    CommissionPlan plan = BCEntities.create(CommissionPlan.TYPE, Currency.TC_USD.get(), bundle);
    // The plan name is the key used later for lookup, for example "Tiered Agency Plan" in the tier
    // test.
    plan.setName(name + " Plan");
    CommissionSubPlan subPlan = plan.getDefaultSubPlan();
    // A rate of 10 on a premium of 1200.00 yields the 120.00 reserve that several tests assert.
    subPlan.setBaseRate(PolicyRole.TC_PRIMARY.get(), new BigDecimal("10"));
    subPlan.setPayableCriteria(payableCriteria);
    gw.bc.commission.entity.CommissionableChargeItem item = BCEntities.create(gw.bc.commission.entity.CommissionableChargeItem.TYPE, bundle);
    item.setChargePattern(premium(bundle));
    subPlan.addToCommissionableChargeItems(item);

    Producer producer = BCEntities.create(Producer.TYPE, Currency.TC_USD.get(), bundle);
    producer.setName(name);
    ProducerCode code = BCEntities.create(ProducerCode.TYPE, Currency.TC_USD.get(), bundle);
    code.setCode(name + " 001");
    code.setCommissionPlan(plan);
    producer.addToProducerCodes(code);
    bundle.commit();
    return code;
  }

  /** A direct-bill policy with Premium 1200 on the producer code, issued through the Issuance instruction. */
  static PolicyPeriod issuePolicy(String number, ProducerCode producerCode, String premiumAmount) {
    // A null effective date keeps whatever dates createNewPolicyPeriod gives the period.
    return issuePolicy(number, producerCode, premiumAmount, null);
  }

  static PolicyPeriod issuePolicy(String number, ProducerCode producerCode, String premiumAmount, java.util.Date effective) {
    return issuePolicy(number, producerCode, premiumAmount, effective, PolicyPeriodBillingMethod.TC_DIRECTBILL.get());
  }

  /**
   * Builds an insured account, its policy period and an Issuance in one new bundle. The primary
   * producer entry gets the code, and one Premium charge is added. executeAndCommit then runs and
   * commits the instruction. The returned period belongs to that bundle, so tests reload it before
   * reading balances.
   */
  static PolicyPeriod issuePolicy(String number, ProducerCode producerCode, String premiumAmount, java.util.Date effective,
      PolicyPeriodBillingMethod billingMethod) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(number + " Account");
    account.setAccountType(AccountType.TC_INSURED.get());
    account.setBillingPlan((BillingPlan) first(bundle, BillingPlan.TYPE.get()));
    account.setDelinquencyPlan(TestData.defaultDelinquencyPlan(bundle));
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(account);
    period.setPolicyNumber(number);
    // When an effective date is given, the policy term ends 365 days later.
    if (effective != null) {
      period.setPolicyPerEffDate(effective);
      period.setPolicyPerExpirDate(gw.api.util.DateUtil.addDays(effective, 365));
    }
    period.setBillingMethod(billingMethod);
    Issuance issuance = NewPolicyUtil.createIssuance(account, period);
    issuance.setPolicyPaymentPlan((PaymentPlan) first(bundle, PaymentPlan.TYPE.get()));
    // Only the entry with the primary role receives the code. Other role entries are left as the
    // issuance created them.
    for (ProducerCodeRoleEntry entry : issuance.getProducerCodes()) {
      if (PolicyRole.TC_PRIMARY.get().equals(entry.getRole())) {
        entry.setProducerCode((ProducerCode) bundle.add(producerCode));
      }
    }
    // This builds a single charge, so a policy issued here has exactly one commissionable charge.
    issuance.buildCharge(usd(premiumAmount), premium(bundle));
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  @Test
  public void issuanceReservesTenPercentOfPremiumForThePrimaryProducer() {
    ProducerCode code = producerCode("Acme Agency");
    PolicyPeriod period = issuePolicy("CMSN-0001", code, "1200.00");
    // Reads the committed commission through a fresh bundle rather than the issuing bundle.
    PolicyCommission commission = ((PolicyPeriod) new EntityBundleImpl().add(period)).getPrimaryPolicyCommission();
    // 10% of 1200.00 is 120.00.
    assertEquals(usd("120.00"), commission.getCommissionReserveBalance());
    // Placement finds each new item already earning for the primary code, so only the bind reserves.
    assertEquals(10, commission.getCommissionableItems().length);
    // Ten items of 12.00 each add up to the 120.00 reserve. Each item's own commission must also
    // be the active primary commission of its invoice item.
    for (gw.bc.invoice.entity.ItemCommission itemCommission : commission.getCommissionableItems()) {
      assertEquals(usd("12.00"), itemCommission.getCommissionAmount());
      assertEquals(itemCommission, itemCommission.getInvoiceItem().getActivePrimaryItemCommission());
    }
  }

  @Test
  public void aPlanIsFoundByTheTierItAllowsAndItsSubPlanForPersonalAccountsEarnsOnAPersonalAccount() {
    // The plan is found by name and tier, and a second sub plan restricted to personal accounts
    // must win over the default sub plan.
    ProducerCode code = producerCode("Tiered Agency");
    Bundle bundle = new EntityBundleImpl();
    CommissionPlan plan = (CommissionPlan) bundle.add(code.getCommissionPlan());
    // The effective date is yesterday, so the plan is already in force when it is looked up today.
    plan.setEffectiveDate(gw.api.util.DateUtil.addDays(gw.api.util.DateUtil.currentDate(), -1));
    // Only the preferred tier is allowed here, so a lookup for the standard tier is expected to
    // fail.
    plan.setAllowedTier(ProducerTier.getTypeKey("preferred"), true);
    // The conditional sub plan leaves every condition open except segment, so the account segment
    // alone decides whether it applies.
    CondCmsnSubPlan personal = plan.addSubPlan();
    personal.setAllLOBCodes(true);
    personal.setAllTerms(true);
    personal.setAssignedRisk(AssignedRiskRestriction.TC_ALL.get());
    personal.setAllEvaluations(true);
    personal.setAllJurisdictions(true);
    personal.setAllUWCompanies(true);
    personal.setAllSegments(false);
    // Selects only the segment whose text is "personal" and clears the others.
    for (SelectedSegment segment : personal.getSelectedSegments()) {
      segment.setSelected("personal".equals(segment.toString()));
    }
    // A rate of 15 gives 180.00 on 1200.00, which tells this sub plan apart from the default sub
    // plan's 120.00.
    personal.setBaseRate(PolicyRole.TC_PRIMARY.get(), new BigDecimal("15"));
    personal.setPayableCriteria(PayableCriteria.TC_PAYMENTRECEIVED.get());
    gw.bc.commission.entity.CommissionableChargeItem item = BCEntities.create(gw.bc.commission.entity.CommissionableChargeItem.TYPE, bundle);
    item.setChargePattern(premium(bundle));
    personal.addToCommissionableChargeItems(item);
    bundle.commit();

    assertEquals(plan, CommissionPlanUtil.getActiveCommissionPlan("Tiered Agency Plan", ProducerTier.getTypeKey("preferred")));
    // The lookup for a tier the plan does not allow must throw UserDisplayableException. If it
    // returns normally, fail ends the test.
    try {
      CommissionPlanUtil.getActiveCommissionPlan("Tiered Agency Plan", ProducerTier.getTypeKey("standard"));
      fail("a plan found for a tier it does not allow");
    } catch (UserDisplayableException expected) {
    }

    // A policy for a personal account, issued on the producer code.
    Bundle page = new EntityBundleImpl();
    // The account is built here because issuePolicy offers no way to set the account segment.
    Account account = (Account) page.add(TestData.newAccount("Tiered Agency Personal Account"));
    account.setSegment(AccountSegment.getTypeKey("personal"));
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(account);
    period.setPolicyNumber("CMSN-TIER-0001");
    Issuance issuance = NewPolicyUtil.createIssuance(account, period);
    issuance.setPolicyPaymentPlan((PaymentPlan) first(page, PaymentPlan.TYPE.get()));
    for (ProducerCodeRoleEntry entry : issuance.getProducerCodes()) {
      if (PolicyRole.TC_PRIMARY.get().equals(entry.getRole())) {
        entry.setProducerCode((ProducerCode) page.add(code));
      }
    }
    issuance.buildCharge(usd("1200.00"), premium(page));
    BillingInstructionUtil.executeAndCommit(issuance);
    PolicyCommission commission = ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission();
    // The personal sub plan is chosen, and its 15% of 1200.00 gives a 180.00 reserve.
    assertEquals(personal, commission.getCommissionSubPlan());
    assertEquals(usd("180.00"), commission.getCommissionReserveBalance());
  }

  @Test
  public void theProducerContactSetToReceiveStatementsIsTheProducersRecipientOfThem() {
    // The correspondence type whose recipients are checked.
    ProdCorrespondenceType statement = ProdCorrespondenceType.getTypeKey("Statement");
    Bundle page = new EntityBundleImpl();
    Producer producer = BCEntities.create(Producer.TYPE, Currency.TC_USD.get(), page);
    producer.setName("Statement Agency");
    // A one-element array lets the lambda store the recipient, because a lambda may only capture
    // effectively final locals.
    ProducerContact[] recipient = new ProducerContact[1];
    asSignedInUser(() -> {
      recipient[0] = BCEntities.create(ProducerContact.TYPE, page);
      recipient[0].setContact(BCEntities.createPlatformEntity(Company.TYPE, page));
      // Only this contact is marked for statements. The other contact stays unmarked, so the
      // expected list has exactly one entry.
      recipient[0].setRecipientOfCorrespondence(statement, true);
      producer.addToContacts(recipient[0]);
      ProducerContact other = BCEntities.create(ProducerContact.TYPE, page);
      other.setContact(BCEntities.createPlatformEntity(Company.TYPE, page));
      producer.addToContacts(other);
      page.commit();
    });
    assertEquals(java.util.Arrays.asList(recipient[0]), ((Producer) reload(producer)).getRecipientsOfCorrespondence(statement));
  }

  /**
   * Adds the bean to a new bundle, so assertions work on a copy separate from the bundle that made
   * the change.
   */
  static Object reload(Object bean) {
    return new EntityBundleImpl().add((gw.pl.persistence.core.Bean) bean);
  }

  /**
   * Starts the batch process with the given type code through the maintenance tools. Checked
   * exceptions are wrapped in RuntimeException, so tests and Runnables can call this without
   * throws clauses. The returned text is only printed.
   */
  static String runQueue(String typeCode) {
    try {
      return new gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl().startBatchProcess(typeCode);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Test
  public void commissionPaymentQueuePaysAManualCommissionPaymentDueToday() {
    ProducerCode code = producerCode("Manual Pay Agency");
    PolicyPeriod period = issuePolicy("CMSN-0002", code, "1200.00");
    Bundle bundle = new EntityBundleImpl();
    ManualCmsnPayment payment = BCEntities.create(ManualCmsnPayment.TYPE, Currency.TC_USD.get(), bundle);
    payment.setPolicyCommission(((PolicyPeriod) bundle.add(period)).getPrimaryPolicyCommission());
    payment.setAmount(usd("50.00"));
    // A pay-on-date payment with today's date, already approved, is due when the CommissionPmt
    // queue runs today.
    payment.setPaymentTime(CommissionPaymentTime.TC_PAYONDATE.get());
    payment.setPayOn(gw.api.util.DateUtil.currentDate());
    payment.setApprovalStatus(ApprovalStatus.TC_APPROVED.get());
    bundle.commit();

    System.out.println(runQueue("CommissionPmt"));

    ManualCmsnPayment paid = (ManualCmsnPayment) reload(payment);
    // isPaid is read through the internal interface, because the entity type here does not expose
    // it.
    assertTrue(((com.elnovio.bc.domain.commission.impl.CommissionPaymentInternal) paid).isPaid());
    assertEquals(usd("50.00"), paid.getProducerPayment().getOutgoingPayment().getAmount());
    // The 50.00 has gone out in an outgoing payment, leaving the producer nothing payable.
    assertEquals(usd("0.00"), paid.getProducer().getRawCommissionPayable());
  }

  /** Runs the work with the testing clock moved to the given day, and puts the clock back after. */
  static void atDate(java.util.Date date, Runnable work) {
    gw.api.tools.TestingClock clock = new gw.api.tools.TestingClock();
    // Saves the current clock time, so the finally block can restore it even if an assertion
    // inside the work fails. Otherwise later tests would run on the moved clock.
    java.util.Date before = clock.getDateTime();
    clock.setDateTime(date);
    try {
      work.run();
    } finally {
      clock.setDateTime(before);
    }
  }

  /**
   * Returns the invoice with the earliest event date among those holding the period's items. It
   * returns null if the period has no items.
   */
  static gw.bc.invoice.entity.Invoice firstInvoice(PolicyPeriod period) {
    gw.bc.invoice.entity.Invoice first = null;
    for (gw.bc.invoice.entity.InvoiceItem item : ((PolicyPeriod) reload(period)).getInvoiceItems()) {
      // The strict before comparison keeps the invoice found first when two event dates are equal.
      if (first == null || item.getInvoice().getEventDate().before(first.getEventDate())) {
        first = item.getInvoice();
      }
    }
    return first;
  }

  @Test
  public void billingThePolicysFirstInvoiceMakesItsCommissionPayableAndTheProducerPaymentQueuePaysIt() {
    // This plan earns on billing, so commission becomes payable once an invoice is billed.
    ProducerCode code = producerCode("Billing Earned Agency", PayableCriteria.TC_BILLING.get());
    final PolicyPeriod period = issuePolicy("CMSN-0003", code, "1200.00");
    final gw.bc.invoice.entity.Invoice invoice = firstInvoice(period);
    // Running before the producer's payment date must produce no statement, which the next line
    // checks.
    runQueue("ProducerPayment");
    assertEquals("the producer's payment date is not yet past", 0, ((ProducerCode) reload(code)).getProducer().getStatements().length);
    // The Invoice queue bills the first invoice on its own event date.
    atDate(invoice.getEventDate(), new Runnable() {
      public void run() {
        System.out.println(runQueue("Invoice"));
        PolicyCommission commission = ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission();
        // The first billed item is 120.00 of premium, so 12.00 becomes payable and the reserve
        // drops from 120.00 to 108.00.
        assertEquals(usd("12.00"), commission.getCommissionPayableBalance());
        assertEquals(usd("108.00"), commission.getCommissionReserveBalance());
        // A payment date already past closes only a period that ended before the billing: the 12 stays on the policy.
        System.out.println(runQueue("ProducerPayment"));
        assertEquals(usd("12.00"), ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission().getCommissionPayableBalance());
      }
    });
    // The producer's next scheduled payment date must fall after the billing for that statement to
    // pick up the 12.00.
    final java.util.Date paymentDate = ((ProducerCode) reload(code)).getProducer().getProducerPaymentRecurrable().getNextDate();
    assertTrue(paymentDate.after(invoice.getEventDate()));
    atDate(paymentDate, new Runnable() {
      public void run() {
        System.out.println(runQueue("ProducerPayment"));
      }
    });
    // The statement of that date takes the 12 earned and pays it: one outgoing payment of 12.
    Producer producer = ((ProducerCode) reload(code)).getProducer();
    // Picks the statement dated exactly on the payment date, and the last match wins. If none
    // matches, statement stays null and the next assertion throws.
    gw.bc.producer.entity.ProducerStatement statement = null;
    for (gw.bc.producer.entity.ProducerStatement each : producer.getStatements()) {
      if (each.getStatementDate().equals(paymentDate)) {
        statement = each;
      }
    }
    assertEquals(usd("12.00"), statement.getAmount());
    MonetaryAmount sent = usd("0.00");
    // Adds up the outgoing amounts of all this producer's payments, skipping any that have no
    // outgoing payment. The total must equal the one 12.00 payment.
    Query<gw.bc.producer.entity.ProducerPayment> payments = new Query<gw.bc.producer.entity.ProducerPayment>(gw.bc.producer.entity.ProducerPayment.TYPE.get());
    payments.compare(gw.bc.producer.entity.ProducerPayment.PRODUCER_PROP.get(), gw.api.database.Relop.Equals, producer);
    for (gw.bc.producer.entity.ProducerPayment payment : payments.select()) {
      if (payment.getOutgoingPayment() != null) {
        sent = sent.add(payment.getOutgoingPayment().getAmount());
      }
    }
    assertEquals(usd("12.00"), sent);
    // After payment, both the policy's payable and the producer's payable are back to zero.
    assertEquals(usd("0.00"), ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission().getCommissionPayableBalance());
    assertEquals(usd("0.00"), producer.getRawCommissionPayable());
  }

  /**
   * Builds a transfer of the given amount from one producer's payable to another's, in a new
   * bundle that is not executed or committed. The caller does both.
   */
  static gw.bc.producer.entity.ProducerPayableTransfer payableTransfer(Producer from, Producer to, String amount) {
    Bundle bundle = new EntityBundleImpl();
    gw.bc.producer.entity.ProducerPayableTransfer transfer = BCEntities.create(gw.bc.producer.entity.ProducerPayableTransfer.TYPE, Currency.TC_USD.get(), bundle);
    transfer.setDebitsPayableOf((Producer) bundle.add(from));
    transfer.setCreditsPayableOf((Producer) bundle.add(to));
    transfer.setAmount(usd(amount));
    return transfer;
  }

  @Test
  public void aPayableTransferIsRefusedWhenTheDebitedProducerHasNoPayable() {
    // A new producer with no policies has a payable of zero.
    Producer from = producerCode("Zero Payable Agency").getProducer();
    Producer to = producerCode("Receiving Agency").getProducer();
    gw.bc.producer.entity.ProducerPayableTransfer transfer = payableTransfer(from, to, "10.00");
    try {
      // Executing must throw IllegalStateException whose message contains "0.00". Afterwards the
      // transfer has no transaction.
      transfer.execute();
      fail("a transfer from a zero payable was executed");
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("0.00"));
    }
    assertNull(transfer.getTransaction());
  }

  @Test
  public void writingOffCommissionRecoveryMakesItPayableAndAPayableTransferMovesPartOfIt() {
    ProducerCode code = producerCode("Recovery Agency");
    Bundle bundle = new EntityBundleImpl();
    ProducerCode inBundle = (ProducerCode) bundle.add(code);
    // Writing off 10.00 of commission recovery makes 10.00 payable, both raw and total.
    inBundle.writeoffCommissionRecovery(usd("10.00"));
    bundle.commit();
    Producer producer = ((ProducerCode) reload(code)).getProducer();
    assertEquals(usd("10.00"), producer.getRawCommissionPayable());
    assertEquals(usd("10.00"), producer.getTotalCommissionPayable());

    Producer other = producerCode("Transfer Target Agency").getProducer();
    // Moving 4.00 leaves 10.00 − 4.00 = 6.00 with this producer and gives 4.00 to the other.
    final gw.bc.producer.entity.ProducerPayableTransfer transfer = payableTransfer(producer, other, "4.00");
    // The transfer is executed and committed while a user is signed in.
    asSignedInUser(new Runnable() {
      public void run() {
        transfer.execute();
        transfer.getBundle().commit();
      }
    });
    assertEquals(usd("6.00"), ((Producer) reload(producer)).getRawCommissionPayable());
    assertEquals(usd("4.00"), ((Producer) reload(other)).getRawCommissionPayable());
    assertEquals(usd("4.00"), transfer.getTransaction().getAmount());
  }

  @Test
  public void writingOffCommissionRecoverySpreadOverThreePoliciesTakesOnlyTheAmountWrittenOff() {
    // Effective-date earning lets CmsnPayable make each policy's full 120.00 payable at once.
    ProducerCode code = producerCode("Spread Recovery Agency", PayableCriteria.TC_EFFECTIVEDATE.get());
    PolicyPeriod[] periods = {issuePolicy("CMSN-0008", code, "1200.00"), issuePolicy("CMSN-0009", code, "1200.00"),
        issuePolicy("CMSN-0010", code, "1200.00")};
    System.out.println(runQueue("CmsnPayable"));
    // The producer is paid the 3 x 120 earned; a half cancellation of each policy then takes 60 back.
    atDate(((ProducerCode) reload(code)).getProducer().getProducerPaymentRecurrable().getNextDate(), new Runnable() {
      public void run() {
        System.out.println(runQueue("ProducerPayment"));
      }
    });
    // Each pro rata cancellation of −600.00, half of the 1200.00 premium, reverses 60.00 of
    // commission. With 120.00 already paid out, each policy's payable becomes −60.00.
    for (PolicyPeriod period : periods) {
      Bundle bundle = new EntityBundleImpl();
      gw.bc.accounting.billinginstruction.entity.Cancellation cancellation = BCEntities.create(gw.bc.accounting.billinginstruction.entity.Cancellation.TYPE, Currency.TC_USD.get(), bundle);
      cancellation.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
      cancellation.setModificationDate(gw.api.util.DateUtil.currentDate());
      cancellation.setCancellationType(gw.bc.account.typekey.CancellationType.TC_PRORATA.get());
      cancellation.setCancellationReason("insured request");
      cancellation.buildCharge(usd("-600.00"), premium(bundle));
      BillingInstructionUtil.executeAndCommit(cancellation);
    }
    // Runs the queue again so the cancellations are reflected in the payable balances.
    System.out.println(runQueue("CmsnPayable"));

    Bundle bundle = new EntityBundleImpl();
    ((ProducerCode) bundle.add(code)).writeoffCommissionRecovery(usd("90.00"));
    // 90.00 = 60.00 from the oldest policy + 30.00 from the next one.
    bundle.commit();
    // 60 of the oldest policy's recovery and 30 of the next are written off; the newest keeps all of its 60.
    String[] expected = {"0.00", "-30.00", "-60.00"};
    // The expected values follow the order in which the policies were issued, oldest first.
    for (int i = 0; i < periods.length; i++) {
      assertEquals(usd(expected[i]), ((PolicyPeriod) reload(periods[i])).getPrimaryPolicyCommission().getCommissionPayableBalance());
    }
  }

  @Test
  public void paymentOnTheBilledInvoiceEarnsCommissionWhenThePlanPaysOnPayment() {
    // This plan earns on payment received, so billing alone must leave the payable at zero.
    final ProducerCode code = producerCode("Payment Earned Agency");
    final PolicyPeriod period = issuePolicy("CMSN-0004", code, "1200.00");
    atDate(firstInvoice(period).getEventDate(), new Runnable() {
      public void run() {
        runQueue("Invoice");
        PolicyCommission commission = ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission();
        assertEquals("billing alone earns nothing on this plan", usd("0.00"), commission.getCommissionPayableBalance());

        Bundle bundle = new EntityBundleImpl();
        // A payment of 120.00 on the account makes 10% of it, 12.00, payable and leaves 108.00
        // reserved.
        gw.api.web.payment.DirectBillPaymentFactory.pay(((PolicyPeriod) bundle.add(period)).getAccount(), usd("120.00"));
        bundle.commit();
        commission = ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission();
        assertEquals(usd("12.00"), commission.getCommissionPayableBalance());
        assertEquals(usd("108.00"), commission.getCommissionReserveBalance());
        assertEquals("payable stays on the policy until a statement rolls it up", usd("0.00"), ((ProducerCode) reload(code)).getProducer().getRawCommissionPayable());
      }
    });
  }

  @Test
  public void commissionPayableQueueEarnsOnTheEffectiveDateWhenThePlanPaysThen() {
    ProducerCode code = producerCode("Effective Date Agency", PayableCriteria.TC_EFFECTIVEDATE.get());
    // The policy takes effect 10 days ahead, so nothing is payable at issue.
    final java.util.Date effective = gw.api.util.DateUtil.addDays(gw.api.util.DateUtil.currentDate(), 10);
    final PolicyPeriod period = issuePolicy("CMSN-0005", code, "1200.00", effective);
    assertEquals(usd("0.00"), ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission().getCommissionPayableBalance());
    // On the effective date, CmsnPayable moves the whole 120.00 from reserve to payable.
    atDate(effective, new Runnable() {
      public void run() {
        System.out.println(runQueue("CmsnPayable"));
        PolicyCommission commission = ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission();
        assertEquals(usd("120.00"), commission.getCommissionPayableBalance());
        assertEquals(usd("0.00"), commission.getCommissionReserveBalance());
      }
    });
  }

  @Test
  public void writingOffPartOfACommissionReserveLeavesTheRestReserved() {
    ProducerCode code = producerCode("Write Off Agency");
    final PolicyPeriod period = issuePolicy("CMSN-0007", code, "1200.00");
    asSignedInUser(new Runnable() {
      public void run() {
        Bundle bundle = new EntityBundleImpl();
        // Index 0 is the single Premium charge that issuePolicy builds.
        gw.bc.account.entity.ChargeCommission chargeCommission = ((PolicyPeriod) bundle.add(period)).getPrimaryPolicyCommission().getCommissionableCharges()[0];
        chargeCommission.setSelectedForWriteoff(true);
        chargeCommission.setAmountToWriteOff(usd("50.00"));
        // One charge commission is written off. Writing off 50.00 leaves 120.00 − 50.00 = 70.00 in
        // reserve, and nothing becomes payable.
        assertEquals(1, gw.api.web.producer.ProducerUtil.writeOffCommission(new gw.bc.account.entity.ChargeCommission[] {chargeCommission}).size());
        assertEquals(usd("50.00"), chargeCommission.getAmountWrittenOff());
        bundle.commit();
      }
    });
    PolicyCommission commission = ((PolicyPeriod) reload(period)).getPrimaryPolicyCommission();
    assertEquals(usd("70.00"), commission.getCommissionReserveBalance());
    assertEquals(usd("0.00"), commission.getCommissionPayableBalance());
  }

  @Test
  public void anIncomingProducerPaymentCreditsThePayableAndItsReversalTakesItBack() {
    Producer producer = producerCode("Incoming Pay Agency").getProducer();
    Bundle bundle = new EntityBundleImpl();
    gw.bc.producer.entity.IncomingProducerPayment incoming = BCEntities.create(gw.bc.producer.entity.IncomingProducerPayment.TYPE, Currency.TC_USD.get(), bundle);
    incoming.setProducer((Producer) bundle.add(producer));
    incoming.setAmount(usd("30.00"));
    // The received transaction is kept so the reversal can name it.
    gw.bc.accounting.transaction.entity.ProducerPaymentRecd received = incoming.recordPayment();
    bundle.commit();
    assertEquals(usd("30.00"), ((Producer) reload(producer)).getRawCommissionPayable());

    Bundle reversal = new EntityBundleImpl();
    // The reversal works in a new bundle that holds both the payment and its received transaction.
    // It takes the 30.00 credit back and sets a reversal date.
    gw.bc.producer.entity.IncomingProducerPayment reversed = (gw.bc.producer.entity.IncomingProducerPayment) reversal.add(incoming);
    reversed.handlePaymentReversal((gw.bc.accounting.transaction.entity.ProducerPaymentRecd) reversal.add(received), gw.bc.payment.typekey.PaymentReversalReason.TC_INTERNAL.get());
    reversal.commit();
    assertEquals(usd("0.00"), ((Producer) reload(producer)).getRawCommissionPayable());
    assertTrue(((gw.bc.producer.entity.IncomingProducerPayment) reload(incoming)).getReversalDate() != null);
  }

  @Test
  public void anAdvanceIsPaidAtOnceAndTheAdvanceExpirationQueueExpiresItAfterItsMaintainDate() {
    final ProducerCode code = producerCode("Advance Agency");
    // The advance is maintained until five days from today, so running the queue today must leave
    // it in place.
    final java.util.Date maintainUntil = gw.api.util.DateUtil.addDays(gw.api.util.DateUtil.currentDate(), 5);
    // A one-element holder lets the anonymous Runnable store the advance for checks after it runs.
    final gw.bc.commission.entity.AdvanceCmsnPayment[] advance = new gw.bc.commission.entity.AdvanceCmsnPayment[1];
    asSignedInUser(new Runnable() {
      public void run() {
        Bundle bundle = new EntityBundleImpl();
        advance[0] = BCEntities.create(gw.bc.commission.entity.AdvanceCmsnPayment.TYPE, Currency.TC_USD.get(), bundle);
        advance[0].setProducer(((ProducerCode) bundle.add(code)).getProducer());
        advance[0].setAmount(usd("100.00"));
        advance[0].setPaymentTime(CommissionPaymentTime.TC_IMMEDIATELY.get());
        advance[0].setMaintainUntil(maintainUntil);
        // A null result means no approval activity was needed for the signed-in user.
        assertNull("the signed-in user has the authority", advance[0].initiateApprovalActivityIfUserLacksAuthority());
        ((com.elnovio.bc.domain.commission.impl.DelayedCmsnPaymentInternal) advance[0]).schedule();
        bundle.commit();
      }
    });
    Producer producer = ((ProducerCode) reload(code)).getProducer();
    // Paid immediately, the advance shows as a 100.00 balance and a 100.00 outgoing payment.
    assertEquals(usd("100.00"), producer.getAdvanceBalance());
    assertEquals(usd("100.00"), ((gw.bc.commission.entity.AdvanceCmsnPayment) reload(advance[0])).getProducerPayment().getOutgoingPayment().getAmount());

    System.out.println(runQueue("AdvanceExpiration"));
    assertEquals("still maintained", usd("100.00"), ((Producer) reload(producer)).getAdvanceBalance());
    // One day after the maintain date, AdvanceExpiration expires the advance and its balance drops
    // to zero.
    atDate(gw.api.util.DateUtil.addDays(maintainUntil, 1), new Runnable() {
      public void run() {
        System.out.println(runQueue("AdvanceExpiration"));
      }
    });
    assertEquals(usd("0.00"), ((Producer) reload(producer)).getAdvanceBalance());
    assertTrue(((com.elnovio.bc.domain.commission.impl.AdvanceCmsnPaymentInternal) reload(advance[0])).isExpired());
  }

  @Test
  public void aBonusPaidAtOnceIsEarnedAndPaidToTheProducer() {
    ProducerCode code = producerCode("Bonus Agency");
    final PolicyPeriod period = issuePolicy("CMSN-0006", code, "1200.00");
    final gw.bc.commission.entity.BonusCmsnPayment[] bonus = new gw.bc.commission.entity.BonusCmsnPayment[1];
    asSignedInUser(new Runnable() {
      public void run() {
        Bundle bundle = new EntityBundleImpl();
        bonus[0] = BCEntities.create(gw.bc.commission.entity.BonusCmsnPayment.TYPE, Currency.TC_USD.get(), bundle);
        bonus[0].setPolicyCommission(((PolicyPeriod) bundle.add(period)).getPrimaryPolicyCommission());
        bonus[0].setAmount(usd("25.00"));
        bonus[0].setPaymentTime(CommissionPaymentTime.TC_IMMEDIATELY.get());
        // Scheduling with immediate payment time pays the 25.00 in the same bundle that is then
        // committed.
        gw.api.web.producer.ProducerUtil.schedule(bonus[0]);
        bundle.commit();
      }
    });
    gw.bc.commission.entity.BonusCmsnPayment paid = (gw.bc.commission.entity.BonusCmsnPayment) reload(bonus[0]);
    assertEquals(usd("25.00"), paid.getProducerPayment().getOutgoingPayment().getAmount());
    assertEquals(usd("0.00"), paid.getProducer().getRawCommissionPayable());
    // The reserve keeps its full 120.00, so the bonus is paid on top of the policy's commission.
    assertEquals("the bonus is not taken from the reserve", usd("120.00"), paid.getPolicyCommission().getCommissionReserveBalance());
  }
}
