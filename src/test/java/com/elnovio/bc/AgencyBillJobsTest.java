/*
 * Exercises agency billing end to end: issuing agency-bill policies onto a producer's statements,
 * the StatementBilled, StatementDue, AgencySuspensePayment and LegacyAgencyBill queues, and
 * payments, promises, moves and splits of agency money. agencyProducerCode and billedStatement
 * build a producer with a plan and then a billed statement, and the tests start from those. The
 * pay methods drive the same money-setup objects the payment wizard uses. Each scenario uses its
 * own producer name and policy number, because every test writes to the same server database.
 * Results are read back through reload, so assertions see committed state.
 */
package com.elnovio.bc;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.system.typekey.DayOfMonthLogic;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import static com.elnovio.bc.CommissionJobsTest.reload;
import static com.elnovio.bc.CommissionJobsTest.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** Agency bill and its work queues, run from the program's start. */
public class AgencyBillJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  /** A producer on a monthly agency bill plan (cycle closing on the 1st, 30 days to pay), with one code at 10% on Premium. */
  static ProducerCode agencyProducerCode(String name) {
    // Starts from a plain producer code; this method only adds the agency bill plan to its
    // producer.
    ProducerCode code = CommissionJobsTest.producerCode(name);
    Bundle bundle = new EntityBundleImpl();
    AgencyBillPlan plan = BCEntities.create(AgencyBillPlan.TYPE, Currency.TC_USD.get(), bundle);
    plan.setName(name + " Agency Bill Plan");
    // The plan takes effect yesterday, so it already applies to a policy issued today.
    plan.setEffectiveDate(gw.api.util.DateUtil.addDays(gw.api.util.DateUtil.currentDate(), -1));
    plan.setCycleCloseDayOfMonth(1);
    plan.setCycleCloseDayOfMonthLogic(DayOfMonthLogic.TC_EXACT.get());
    plan.setPaymentTermsInDays(30);
    // The plan's workflow is the typekey of the AgencyBillWorkflow subtype.
    plan.setWorkflowPlan((gw.pl.workflow.typekey.Workflow) gw.bc.workflow.entity.AgencyBillWorkflow.TYPE.get().getSubtypeTypeKey());
    // The code is added to this bundle so its producer can be edited and committed here; the
    // caller gets the original object back.
    ProducerCode inBundle = (ProducerCode) bundle.add(code);
    inBundle.getProducer().setAgencyBillPlan(plan);
    bundle.commit();
    return code;
  }

  @Test
  public void agencyBillIssuancePutsTheItemsOnTheProducersStatements() {
    ProducerCode code = agencyProducerCode("Agency Bill Agency");
    // A 1200.00 premium billed as ten items gives 120.00 per item. At 10% each item carries 12.00
    // commission, and the reserve across all ten is 120.00.
    PolicyPeriod period = (PolicyPeriod) reload(CommissionJobsTest.issuePolicy("AGBL-0001", code, "1200.00", null, PolicyPeriodBillingMethod.TC_AGENCYBILL.get()));
    assertEquals(10, period.getInvoiceItems().length);
    for (InvoiceItem item : period.getInvoiceItems()) {
      assertTrue(item.getInvoice() instanceof gw.bc.invoice.entity.StatementInvoice);
      assertEquals(code.getProducer(), ((gw.bc.invoice.entity.StatementInvoice) item.getInvoice()).getAgencyBillCycle().getProducer());
      assertEquals(usd("12.00"), item.getActivePrimaryItemCommission().getCommissionAmount());
    }
    assertEquals(usd("120.00"), period.getPrimaryPolicyCommission().getCommissionReserveBalance());
  }

  @Test
  public void agencyBillIssuanceIsRefusedWhenThePrimaryProducerHasNoAgencyBillPlan() {
    ProducerCode code = CommissionJobsTest.producerCode("No Plan Agency");
    try {
      CommissionJobsTest.issuePolicy("AGBL-0011", code, "1200.00", null, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
      // Reached only if issuing did not throw; the expected refusal is a required-field exception
      // that names the agency bill plan.
      fail("an agency bill policy was issued for a producer without an agency bill plan");
    } catch (com.elnovio.pl.system.webservices.XMLRequiredFieldException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("agency bill plan"));
    }
  }

  @Test
  public void statementQueuesBillTheFirstStatementAndMakeItDue() {
    ProducerCode code = agencyProducerCode("Statement Agency");
    final PolicyPeriod period = CommissionJobsTest.issuePolicy("AGBL-0002", code, "1200.00", null, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    final gw.bc.invoice.entity.Invoice statement = CommissionJobsTest.firstInvoice(period);
    // The StatementBilled queue is run at the statement's event date, the date on which it is due
    // to be billed.
    CommissionJobsTest.atDate(statement.getEventDate(), new Runnable() {
      public void run() {
        System.out.println(CommissionJobsTest.runQueue("StatementBilled"));
        gw.bc.invoice.entity.StatementInvoice billed = (gw.bc.invoice.entity.StatementInvoice) reload(statement);
        assertEquals(gw.bc.invoice.typekey.InvoiceStatus.TC_BILLED.get(), billed.getStatus());
        assertEquals(usd("120.00"), billed.getAmount());
        // Net is gross less commission: 120.00 billed minus 12.00 commission leaves 108.00 owed by
        // the producer.
        assertEquals(usd("108.00"), billed.getNetAmount());
        assertEquals(billed, billed.getAgencyBillCycle().getStatementInvoice());
      }
    });
    // The statement is reloaded because its payment due date is set only when it is billed.
    gw.bc.invoice.entity.Invoice billed = (gw.bc.invoice.entity.Invoice) reload(statement);
    // One day after the payment due date, so the StatementDue queue sees the billed statement as
    // past due.
    CommissionJobsTest.atDate(gw.api.util.DateUtil.addDays(billed.getPaymentDueDate(), 1), new Runnable() {
      public void run() {
        System.out.println(CommissionJobsTest.runQueue("StatementDue"));
        gw.bc.invoice.entity.Invoice due = (gw.bc.invoice.entity.Invoice) reload(statement);
        assertEquals(gw.bc.invoice.typekey.InvoiceStatus.TC_DUE.get(), due.getStatus());
      }
    });
  }

  /** An agency bill policy whose first statement the StatementBilled queue has billed. */
  static gw.bc.invoice.entity.StatementInvoice billedStatement(String number, ProducerCode code) {
    PolicyPeriod period = CommissionJobsTest.issuePolicy(number, code, "1200.00", null, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    final gw.bc.invoice.entity.Invoice statement = CommissionJobsTest.firstInvoice(period);
    CommissionJobsTest.atDate(statement.getEventDate(), new Runnable() {
      public void run() {
        // The queue's output is not printed here, unlike in the tests.
        CommissionJobsTest.runQueue("StatementBilled");
      }
    });
    return (gw.bc.invoice.entity.StatementInvoice) reload(statement);
  }

  /** Receives an agency payment of the given amount and distributes it, net, to the statement's items, as the wizard does. */
  static gw.bc.producer.agencybill.entity.AgencyCyclePayment pay(Producer producer, gw.bc.invoice.entity.StatementInvoice statement, String amount) {
    // Passing null for both suspense values means no suspense item is added.
    return pay(producer, statement, amount, null, null);
  }

  /** As above, and puts the given amount in suspense for a policy number when one is given. */
  static gw.bc.producer.agencybill.entity.AgencyCyclePayment pay(Producer producer, gw.bc.invoice.entity.StatementInvoice statement, String amount,
      String suspenseAmount, String suspensePolicyNumber) {
    Bundle bundle = new EntityBundleImpl();
    gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup setup =
        gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory.createNewPaymentMoney((Producer) bundle.add(producer), bundle);
    setup.getMoney().setAmount(usd(amount));
    setup.addDistributeToStatements((gw.bc.invoice.entity.StatementInvoice) bundle.add(statement));
    gw.bc.producer.agencybill.entity.AgencyCycleDist dist = setup.prepareDistribution();
    for (gw.bc.payment.entity.BaseDistItem item : dist.getDistItemsList()) {
      // Each distribution item is filled with its unpaid amount, so the whole statement is
      // applied. For a 108.00 payment that is 120.00 gross and 12.00 commission.
      item.fillUnpaidAmounts();
    }
    if (suspenseAmount != null) {
      // The suspense item holds money that no statement item owes, keyed by a policy number that
      // may not exist yet.
      gw.bc.payment.entity.BaseSuspDistItem suspense = dist.createAndAddSuspDistItem();
      suspense.setGrossAmountToApply(usd(suspenseAmount));
      suspense.setPolicyNumber(suspensePolicyNumber);
    }
    // The distribution is executed before the commit, so the commit stores the applied amounts
    // along with the money.
    dist.execute();
    bundle.commit();
    // A distribution prepared from payment money is a payment, which makes the cast hold.
    return (gw.bc.producer.agencybill.entity.AgencyCyclePayment) dist;
  }

  @Test
  public void anAgencyPaymentDistributedToTheStatementPaysItsItemAndEarnsTheCommission() {
    ProducerCode code = agencyProducerCode("Paying Agency");
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0003", code);
    gw.bc.producer.agencybill.entity.AgencyCyclePayment payment = pay(code.getProducer(), statement, "108.00");

    gw.bc.invoice.entity.StatementInvoice paid = (gw.bc.invoice.entity.StatementInvoice) reload(statement);
    assertEquals(usd("108.00"), paid.getNetAmountPaid());
    assertEquals(usd("0.00"), paid.getAmountDue());
    InvoiceItem item = paid.getInvoiceItems()[0];
    // The item counts as fully paid at gross, 120.00, although the agency sent only the net
    // 108.00. The 12.00 difference is commission it kept and so has earned.
    assertEquals(usd("120.00"), item.getPaidAmount());
    assertEquals(usd("12.00"), item.getActivePrimaryItemCommission().getPaidCommission());
    assertEquals(usd("108.00"), ((gw.bc.producer.agencybill.entity.AgencyCyclePayment) reload(payment)).getAgencyMoneyReceived().getAmount());
  }

  @Test
  public void theStatementViewShowsTheCommissionPercentToTwoDecimals() {
    ProducerCode code = agencyProducerCode("Percent Agency");
    Bundle bundle = new EntityBundleImpl();
    ((ProducerCode) bundle.add(code)).getCommissionPlan().getDefaultSubPlan().setBaseRate(gw.bc.account.typekey.PolicyRole.TC_PRIMARY.get(), new java.math.BigDecimal("12.5"));
    bundle.commit();
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0012", code);

    gw.api.web.invoice.ChargeOwnerWithInvoiceItemsView period = new gw.api.web.invoice.AgencyBillStatementView(statement).getPolicyPeriodInvoiceItems().get(0);
    // 12.5% of the 120.00 item gives 15.00, and the percent is shown with two decimals as 12.50.
    assertEquals(usd("15.00"), period.calculateCommissionAmount());
    assertEquals(new java.math.BigDecimal("12.50"), period.calculateCommissionPercentAsBigDecimal());
  }

  @Test
  public void movingAnAgencyPaymentReversesItAndExecutesItForTheOtherProducer() {
    ProducerCode code = agencyProducerCode("Moving From Agency");
    Producer other = agencyProducerCode("Moving To Agency").getProducer();
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0004", code);
    gw.bc.producer.agencybill.entity.AgencyCyclePayment payment = pay(code.getProducer(), statement, "108.00");

    Bundle bundle = new EntityBundleImpl();
    gw.bc.payment.entity.AgencyBillMoneyRcvd money = (gw.bc.payment.entity.AgencyBillMoneyRcvd) bundle.add(payment.getAgencyMoneyReceived());
    // Moving the money reverses it under the original producer and creates a new, undistributed
    // receipt for the other producer.
    money.moveToProducer((Producer) bundle.add(other));
    bundle.commit();

    assertTrue(((gw.bc.payment.entity.AgencyBillMoneyRcvd) reload(money)).isReversed());
    // The reversal undoes the distribution, so the statement's net paid falls back to 0.00.
    assertEquals(usd("0.00"), ((gw.bc.invoice.entity.StatementInvoice) reload(statement)).getNetAmountPaid());
    gw.bc.payment.entity.AgencyBillMoneyRcvd moved = (gw.bc.payment.entity.AgencyBillMoneyRcvd) ((Producer) reload(other)).findAgencyMoneyReceivedThatAreNotDistributed().get(0);
    assertEquals(usd("108.00"), moved.getAmount());
    // The new receipt links back to the reversed one through its moved-from reference.
    assertEquals(money, moved.getMovedFromPMR());
  }

  @Test
  public void suspenseQueueMatchesAnAgencySuspenseItemToThePolicyIssuedLater() {
    ProducerCode code = agencyProducerCode("Suspense Agency");
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0005", code);
    // 158.00 received covers the 108.00 net owed on the statement, and the remaining 50.00 goes to
    // suspense for policy AGBL-0006, which is not issued yet.
    gw.bc.producer.agencybill.entity.AgencyCyclePayment payment = pay(code.getProducer(), statement, "158.00", "50.00", "AGBL-0006");
    gw.bc.payment.entity.BaseSuspDistItem suspense = ((gw.bc.producer.agencybill.entity.AgencyCyclePayment) reload(payment)).getAgencySuspDistItemsThatAreActive()[0];
    assertEquals(usd("50.00"), suspense.getGrossAmountToApply());

    System.out.println(CommissionJobsTest.runQueue("AgencySuspensePayment"));
    // With no policy AGBL-0006 yet, the queue run leaves the suspense item unmatched.
    assertEquals(null, ((gw.bc.payment.entity.BaseSuspDistItem) reload(suspense)).getMatchingPolicy());

    PolicyPeriod later = CommissionJobsTest.issuePolicy("AGBL-0006", code, "600.00", null, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    // After AGBL-0006 is issued under the same producer code, a second run of the same queue
    // matches the suspense item to it.
    System.out.println(CommissionJobsTest.runQueue("AgencySuspensePayment"));
    assertEquals(later, ((gw.bc.payment.entity.BaseSuspDistItem) reload(suspense)).getMatchingPolicy());
  }

  @Test
  public void legacyAgencyBillQueueStartsTheWorkflowOfALegacyPlansCycleProcess() {
    ProducerCode code = agencyProducerCode("Legacy Agency");
    PolicyPeriod period = CommissionJobsTest.issuePolicy("AGBL-0007", code, "1200.00", null, PolicyPeriodBillingMethod.TC_AGENCYBILL.get());
    gw.bc.invoice.entity.StatementInvoice statement = (gw.bc.invoice.entity.StatementInvoice) CommissionJobsTest.firstInvoice(period);
    // The script parameter names the plan by its name, which agencyProducerCode built as the
    // producer name plus " Agency Bill Plan".
    System.setProperty("scriptparam.LegacyAgencyBillPlan", "Legacy Agency Agency Bill Plan");
    Bundle bundle = new EntityBundleImpl();
    gw.bc.producer.agencybill.entity.AgencyCycleProcess legacy = BCEntities.create(gw.bc.producer.agencybill.entity.AgencyCycleProcess.TYPE, Currency.TC_USD.get(), bundle);
    legacy.setAgencyBillCycle((gw.bc.producer.agencybill.entity.AgencyBillCycle) bundle.add(statement.getAgencyBillCycle()));
    bundle.commit();
    try {
      System.out.println(CommissionJobsTest.runQueue("LegacyAgencyBill"));
    } finally {
      // Cleared in finally so the property cannot leak into later tests, even if the queue throws.
      System.clearProperty("scriptparam.LegacyAgencyBillPlan");
    }
    gw.bc.producer.agencybill.entity.AgencyCycleProcess started = (gw.bc.producer.agencybill.entity.AgencyCycleProcess) reload(legacy);
    assertTrue(started.getAgencyBillWorkflow() != null);
    // The workflow and the cycle process must point at each other.
    assertEquals(started, started.getAgencyBillWorkflow().getAgencyCycleProcess());
  }

  @Test
  public void aPromiseDistributedToTheStatementMarksItsItemPromised() {
    ProducerCode code = agencyProducerCode("Promising Agency");
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0008", code);
    Bundle bundle = new EntityBundleImpl();
    gw.api.web.producer.agencybill.AgencyBillPromisedMoneySetup setup =
        gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory.createNewPromisedMoney((Producer) bundle.add(code.getProducer()), bundle);
    setup.getMoney().setAmount(usd("108.00"));
    setup.addDistributeToStatements((gw.bc.invoice.entity.StatementInvoice) bundle.add(statement));
    // A promise is prepared and executed in the same way as a payment, but from promised money.
    gw.bc.producer.agencybill.entity.AgencyCyclePromise promise = setup.prepareDistribution();
    for (gw.bc.payment.entity.BaseDistItem item : promise.getDistItemsList()) {
      item.fillUnpaidAmounts();
    }
    promise.execute();
    bundle.commit();

    InvoiceItem item = ((gw.bc.invoice.entity.StatementInvoice) reload(statement)).getInvoiceItems()[0];
    assertEquals(usd("120.00"), item.getPromisedAndPaidAmount());
    assertEquals(usd("12.00"), item.getPromisedCommission());
    // The promise counts toward promised-and-paid (120.00 gross, 12.00 commission) but moves no
    // money, so the paid amount stays at 0.00.
    assertEquals(usd("0.00"), item.getPaidAmount());
    assertEquals(1, ((Producer) reload(code.getProducer())).findActivePromises().getCount());
  }

  @Test
  public void aShortPaidItemBecomesAPaymentException() {
    ProducerCode code = agencyProducerCode("Short Paying Agency");
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0009", code);
    Bundle bundle = new EntityBundleImpl();
    gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup setup =
        gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory.createNewPaymentMoney((Producer) bundle.add(code.getProducer()), bundle);
    // 100.00 gross less 12.00 commission gives the 88.00 received. That is 20.00 short of the
    // 120.00 billed on the item.
    setup.getMoney().setAmount(usd("88.00"));
    setup.addDistributeToStatements((gw.bc.invoice.entity.StatementInvoice) bundle.add(statement));
    gw.bc.producer.agencybill.entity.AgencyCycleDist dist = setup.prepareDistribution();
    gw.bc.payment.entity.BaseDistItem distItem = dist.getDistItemsList().get(0);
    distItem.setGrossAmountToApply(usd("100.00"));
    distItem.setCommissionAmountToApply(usd("12.00"));
    dist.execute();
    bundle.commit();

    InvoiceItem item = ((gw.bc.invoice.entity.StatementInvoice) reload(statement)).getInvoiceItems()[0];
    assertEquals(usd("100.00"), item.getPaidAmount());
    // The 20.00 shortfall on the item is recorded as one payment exception on the distribution.
    assertEquals(1, ((com.elnovio.bc.domain.producer.agencybill.impl.AgencyCycleDistInternal) reload(dist)).getExceptionItems().size());
  }

  @Test
  public void splittingAnAgencyPaymentExecutesAPaymentForEachProducerAndReversesTheOriginal() {
    ProducerCode code = agencyProducerCode("Split From Agency");
    Producer first = agencyProducerCode("Split To Agency A").getProducer();
    Producer second = agencyProducerCode("Split To Agency B").getProducer();
    gw.bc.invoice.entity.StatementInvoice statement = billedStatement("AGBL-0010", code);
    gw.bc.producer.agencybill.entity.AgencyCyclePayment payment = pay(code.getProducer(), statement, "108.00");

    gw.api.web.producer.agencybill.AgencySplitPayment split = new gw.api.web.producer.agencybill.AgencySplitPayment(
        (gw.bc.producer.agencybill.entity.AgencyCyclePayment) reload(payment));
    split.getSplit()[0].setProducer(first);
    split.getSplit()[0].setAmount(usd("60.00"));
    split.createAndAddToSplit().setProducer(second);
    split.getSplit()[1].setAmount(usd("40.00"));
    // 60.00 + 40.00 = 100.00, which does not equal the 108.00 payment, so verification returns a
    // message.
    assertTrue(split.verifySplitAmounts() != null);
    split.getSplit()[1].setAmount(usd("48.00"));
    // 60.00 + 48.00 = 108.00 matches the payment, and verification returns null.
    assertNull(split.verifySplitAmounts());
    com.elnovio.pl.web.navigation.Location page = new com.elnovio.pl.web.navigation.Location("AgencyDistributionWizard");
    // The split works in the wizard location's bundle, which is why that bundle is committed
    // afterwards.
    split.splitPayment(page);
    page.getBundle().commit();

    // The original payment ends up reversed, and each producer receives the split amount as
    // undistributed money.
    assertTrue(((gw.bc.producer.agencybill.entity.AgencyCyclePayment) reload(payment)).isReversed());
    assertEquals(usd("60.00"), ((Producer) reload(first)).findAgencyMoneyReceivedThatAreNotDistributed().get(0).getAmount());
    assertEquals(usd("48.00"), ((Producer) reload(second)).findAgencyMoneyReceivedThatAreNotDistributed().get(0).getAmount());
  }
}
