/*
 * Tests invoicing and the changes made to issued policies, calling what the pages and batch queues
 * call. Most tests issue a policy through the BillingInstructionTest helpers, change it inside a
 * new bundle and commit. Each entity is reloaded before it is asserted on, so the checks see
 * stored state. The amounts asserted come from that helper's policy: 1200.00 of premium at 120.00
 * per item and 100.00 of taxes, 1300.00 in all. Each test that depends on dates moves a
 * TestingClock forward and sets it back to now in a finally block, so later tests don't run at a
 * shifted date.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.web.accounting.UIWriteOffCreation;
import gw.api.web.accounting.WriteOffFactory;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.typekey.LowBalanceMethod;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.tools.TestingClock;
import gw.api.util.DateUtil;
import gw.api.web.policy.NewPolicyUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.commission.entity.CommissionPlan;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.system.typekey.DayOfMonthLogic;
import gw.bc.workflow.entity.AgencyBillWorkflow;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.workflow.typekey.Workflow;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.elnovio.bc.BillingInstructionTest.chargeOf;
import static com.elnovio.bc.BillingInstructionTest.clonedPlan;
import static com.elnovio.bc.BillingInstructionTest.issuePolicy;
import static com.elnovio.bc.BillingInstructionTest.itemAmounts;
import static com.elnovio.bc.BillingInstructionTest.newAccount;
import static com.elnovio.bc.BillingInstructionTest.reload;
import static com.elnovio.bc.BillingInstructionTest.times;
import static com.elnovio.bc.BillingInstructionTest.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Invoicing and changes to plans, installments, payer and billing method, run as the pages and queues run them. */
public class InvoicingTest {

  /**
   * Starts the server once for the class, since every test issues policies and commits them to its
   * database.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  private static Invoice firstInvoice(PolicyPeriod period) {
    // Returns the invoice holding the premium charge's item at index 0, the one the billing tests
    // move through its states.
    return chargeOf(period, "Premium").getInvoiceItems()[0].getInvoice();
  }

  private static MonetaryAmount invoicedTo(Account account) {
    // Adds up the amounts of every invoice on the reloaded account. This can differ from the
    // account's charges once another payer has taken some items.
    MonetaryAmount total = usd("0.00");
    for (Invoice invoice : reload(account).getInvoicesSortedByDate()) {
      total = total.add(invoice.getAmount());
    }
    return total;
  }

  private static void refused(Runnable job) {
    // Passes only when the job throws IllegalStateException. Normal completion fails the test with
    // "accepted", and any other exception escapes and fails it too.
    try {
      job.run();
      fail("accepted");
    } catch (IllegalStateException expected) {
      // refused
    }
  }

  @Test
  public void invoiceQueueBillsAndInvoiceDueQueueMakesDue() throws Exception {
    Account account = newAccount("Invoicing Queue Account");
    PolicyPeriod period = reload(issuePolicy(account, "INV-0001"));
    Invoice invoice = firstInvoice(period);
    // The first invoice holds one 120.00 premium item and one 10.00 tax item. It is still planned,
    // so the whole 1300.00 counts as unbilled.
    assertEquals(usd("130.00"), invoice.getAmount());
    assertEquals(InvoiceStatus.TC_PLANNED.get(), invoice.getStatus());
    assertEquals(usd("1300.00"), reload(account).getUnbilledAmount());

    TestingClock clock = new TestingClock();
    try {
      // One day past the invoice's event date, the Invoice batch process is expected to pick the
      // invoice up and bill it.
      clock.setDateTime(DateUtil.addDays(invoice.getEventDate(), 1));
      new BCMaintenanceToolsImpl().startBatchProcess("Invoice");
      assertEquals(InvoiceStatus.TC_BILLED.get(), reload(invoice).getStatus());
      Account billed = reload(account);
      assertEquals(usd("130.00"), billed.getBilledAmount());
      // Billing moves the first invoice's 130.00 out of unbilled: 1300.00 - 130.00 = 1170.00.
      assertEquals(usd("1170.00"), billed.getUnbilledAmount());
      assertEquals(usd("130.00"), billed.getOutstandingAmount());

      // Past the payment due date, the InvoiceDue process moves the same 130.00 from billed to
      // due. Outstanding stays at 130.00 in both states.
      clock.setDateTime(DateUtil.addDays(invoice.getPaymentDueDate(), 1));
      new BCMaintenanceToolsImpl().startBatchProcess("InvoiceDue");
      assertEquals(InvoiceStatus.TC_DUE.get(), reload(invoice).getStatus());
      Account due = reload(account);
      assertEquals(usd("0.00"), due.getBilledAmount());
      assertEquals(usd("130.00"), due.getDueAmount());
      assertEquals(usd("130.00"), due.getOutstandingAmount());
    } finally {
      clock.setDateTime(new Date());
    }
  }

  @Test
  public void billingTwiceMakingDueTwiceAndBillingAFutureInvoiceAreRefused() {
    Account account = newAccount("Invoicing Rules Account");
    PolicyPeriod period = reload(issuePolicy(account, "INV-0002"));
    // The invoice is put in a bundle before the clock moves, so the refusal below happens while
    // its event date is still in the future.
    final Invoice future = (Invoice) new EntityBundleImpl().add(firstInvoice(period));
    refused(new Runnable() {
      public void run() {
        future.makeBilled();
      }
    });
    TestingClock clock = new TestingClock();
    try {
      // Moving past the due date lets the test bill the invoice and then make it due by hand
      // within one clock setting.
      clock.setDateTime(DateUtil.addDays(future.getPaymentDueDate(), 1));
      Bundle bundle = new EntityBundleImpl();
      final Invoice invoice = (Invoice) bundle.add(future);
      // Billing by hand now succeeds because the clock is past the event date. A second makeBilled
      // on a fresh copy is expected to be refused.
      invoice.makeBilled();
      bundle.commit();
      assertEquals(InvoiceStatus.TC_BILLED.get(), reload(invoice).getStatus());
      refused(new Runnable() {
        public void run() {
          ((Invoice) new EntityBundleImpl().add(invoice)).makeBilled();
        }
      });
      Bundle dueBundle = new EntityBundleImpl();
      // makeDue is reached through the internal view of the invoice, in its own bundle that is
      // committed right after.
      InternalMethods.asInvoiceInternal((Invoice) dueBundle.add(invoice)).makeDue();
      dueBundle.commit();
      assertEquals(InvoiceStatus.TC_DUE.get(), reload(invoice).getStatus());
      assertEquals(usd("130.00"), reload(account).getDueAmount());
      refused(new Runnable() {
        public void run() {
          // The invoice is already due and is read again in a new bundle, so this second makeDue
          // is checked against the stored status.
          InternalMethods.asInvoiceInternal((Invoice) new EntityBundleImpl().add(invoice)).makeDue();
        }
      });
    } finally {
      clock.setDateTime(new Date());
    }
  }

  @Test
  public void billingCarriesAHeldChargesItemToTheNextInvoice() {
    Account account = newAccount("Held Item Account");
    PolicyPeriod period = issuePolicy(account, "INV-0003");
    Bundle holdBundle = new EntityBundleImpl();
    // Puts a manual hold on the premium charge and commits it before billing. The test expects the
    // held charge's first item to be kept off the invoice being billed.
    chargeOf((PolicyPeriod) holdBundle.add(period), "Premium").setHold(ChargeHoldStatus.TC_MANUAL.get(), null, true);
    holdBundle.commit();
    Invoice first = firstInvoice(reload(period));
    TestingClock clock = new TestingClock();
    try {
      clock.setDateTime(DateUtil.addDays(first.getEventDate(), 1));
      Bundle bundle = new EntityBundleImpl();
      ((Invoice) bundle.add(first)).makeBilled();
      bundle.commit();
    } finally {
      clock.setDateTime(new Date());
    }
    Invoice billed = reload(first);
    assertEquals(InvoiceStatus.TC_BILLED.get(), billed.getStatus());
    // Only the 10.00 tax item stays on the billed invoice. The 120.00 premium item now sits on an
    // invoice with a later event date.
    assertEquals(usd("10.00"), billed.getAmount());
    InvoiceItem deposit = chargeOf(reload(period), "Premium").getInvoiceItems()[0];
    assertTrue(deposit.getInvoice().getEventDate().after(billed.getEventDate()));
  }

  @Test
  public void billingWritesOffALowBalanceInvoiceForWhatIsLeftUnpaidOfIt() throws Exception {
    Account account = newAccount("Low Balance Account");
    Bundle plans = new EntityBundleImpl();
    // The account's billing plan is cloned and the clone is assigned to the account, so these
    // low-balance settings stay off the original plan.
    BillingPlan plan = (BillingPlan) ((Account) plans.add(account)).getBillingPlan().makeClone();
    plan.setName("Low Balance Write-off Plan");
    plan.setDescription("Low Balance Write-off Plan");
    plan.setSuppressLowBalInvoices(true);
    // A threshold of 50.00 with the write-off method puts an invoice of 30.00 below it.
    plan.setLowBalanceThreshold(usd("50.00"));
    plan.setLowBalanceMethod(LowBalanceMethod.TC_WRITEOFF.get());
    ((Account) plans.add(account)).setBillingPlan(plan);
    plans.commit();
    Bundle billing = new EntityBundleImpl();
    // The late fee is an account-level charge, created in the same currency as the account and
    // executed on its own.
    AccountGeneral fee = BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, (Account) billing.add(account));
    fee.setAccount((Account) billing.add(account));
    fee.buildCharge(usd("30.00"), ChargePatternKey.ACCOUNTLATEFEE.get());
    BillingInstructionUtil.executeAndCommit(fee);
    Invoice invoice = fee.getCharges()[0].getInvoiceItems()[0].getInvoice();
    // 10.00 of the fee written off on the write-off page before the invoice is billed
    Bundle page = new EntityBundleImpl();
    // The write-off is built the way the write-off page builds it, for the late-fee charge
    // pattern, in its own bundle.
    UIWriteOffCreation creation = new UIWriteOffCreation(new WriteOffFactory(page).createChargePatternWriteOff((Account) page.add(account)));
    creation.setChargePattern(ChargePatternKey.ACCOUNTLATEFEE.get());
    creation.setReason(WriteoffReason.TC_MINORADJUSTMENT.get());
    creation.setAmount(usd("10.00"));
    // Runs as a signed-in user, as it would from the page, before the invoice is billed.
    TestData.asSignedInUser(creation::doWriteOff);
    page.commit();

    TestingClock clock = new TestingClock();
    try {
      clock.setDateTime(DateUtil.addDays(invoice.getEventDate(), 1));
      new BCMaintenanceToolsImpl().startBatchProcess("Invoice");
    } finally {
      clock.setDateTime(new Date());
    }
    assertEquals(InvoiceStatus.TC_WRITTENOFF.get(), reload(invoice).getStatus());
    assertEquals(usd("0.00"), reload(account).getRemainingBalance());
    Query<ChargeGrossWriteoff> lowBalance = new Query<ChargeGrossWriteoff>(ChargeGrossWriteoff.TYPE.get());
    lowBalance.compare(ChargeGrossWriteoff.REASON_PROP.get(), Relop.Equals, WriteoffReason.TC_LOWBALANCEINVOICE.get());
    lowBalance.compare(ChargeGrossWriteoff.TACCOUNTCONTAINER_PROP.get(), Relop.Equals,
        InternalMethods.asTAccountOwnerInternal(reload(account)).getContainer());
    // 30.00 billed minus the 10.00 already written off leaves 20.00, the amount the low-balance
    // write-off must carry. The query narrows the write-offs by that reason and by the account's
    // own T-account container.
    assertEquals("the 20.00 left unpaid, not the invoice's 30.00", usd("20.00"), lowBalance.select().getFirstResult().getAmount());
  }

  @Test
  public void paymentPlanChangeRefactorsTheItemsToTheNewPlan() {
    Account account = newAccount("Plan Change Account");
    PolicyPeriod period = issuePolicy(account, "PLN-0001");
    // The cloned plan splits the charges into the four items asserted below.
    PaymentPlan quarterly = clonedPlan("Monthly 3", false, 3);
    Bundle bundle = new EntityBundleImpl();
    PolicyPeriod changing = (PolicyPeriod) bundle.add(period);
    // The items are refactored onto the new plan and committed. The period then reports the new
    // plan as its own.
    changing.refactorInvoiceItemsToPaymentPlan((PaymentPlan) bundle.add(quarterly), false);
    bundle.commit();
    PolicyPeriod changed = reload(period);
    assertEquals(quarterly, changed.getPaymentPlan());
    // 1200.00 of premium becomes 120.00 plus three items of 360.00 (120 + 3 x 360 = 1200). Taxes
    // split in the same way: 10.00 + 3 x 30.00 = 100.00.
    assertEquals(Arrays.asList(usd("120.00"), usd("360.00"), usd("360.00"), usd("360.00")), itemAmounts(chargeOf(changed, "Premium")));
    assertEquals(Arrays.asList(usd("10.00"), usd("30.00"), usd("30.00"), usd("30.00")), itemAmounts(chargeOf(changed, "Taxes")));
  }

  @Test
  public void installmentChangeMovesAmountsBetweenItemsAndAnUnbalancedOneIsRefused() {
    Account account = newAccount("Installment Change Account");
    PolicyPeriod period = issuePolicy(account, "INS-0001");
    Bundle bundle = new EntityBundleImpl();
    Charge premium = chargeOf((PolicyPeriod) bundle.add(period), "Premium");
    ChargeInstallmentChanger unbalanced = new ChargeInstallmentChanger(premium);
    // Lowering one item to 100.00 alone leaves the items 20.00 short of the 1200.00 charge, so
    // execute is expected to throw.
    unbalanced.getEntries().get(1).setAmount(usd("100.00"));
    try {
      unbalanced.execute();
      fail("an unbalanced change was executed");
    } catch (UserDisplayableException expected) {
      // the items no longer add up to the charge
    }
    // After the refused change, all ten stored items are still 120.00.
    assertEquals(times(10, "120.00"), itemAmounts(chargeOf(reload(period), "Premium")));

    Bundle balancedBundle = new EntityBundleImpl();
    // A new bundle is used so the edits left in the first bundle by the refused change play no
    // part.
    ChargeInstallmentChanger balanced = new ChargeInstallmentChanger(chargeOf((PolicyPeriod) balancedBundle.add(period), "Premium"));
    balanced.getEntries().get(1).setAmount(usd("100.00"));
    // Taking 20.00 from item 1 and giving it to item 2 keeps the total: 100.00 + 140.00 = 2 x
    // 120.00.
    balanced.getEntries().get(2).setAmount(usd("140.00"));
    balanced.execute();
    balancedBundle.commit();
    List<?> amounts = itemAmounts(chargeOf(reload(period), "Premium"));
    assertEquals(usd("100.00"), amounts.get(1));
    assertEquals(usd("140.00"), amounts.get(2));
    // Item 3 is left at 120.00, so only the two edited entries changed.
    assertEquals(usd("120.00"), amounts.get(3));
  }

  @Test
  public void anotherAccountBecomesPayerOfThePremiumItems() {
    Account owner = newAccount("Item Owner Account");
    Account payer = newAccount("Item Payer Account");
    PolicyPeriod period = issuePolicy(owner, "PAY-0001");
    Bundle bundle = new EntityBundleImpl();
    InvoiceItem[] items = chargeOf((PolicyPeriod) bundle.add(period), "Premium").getInvoiceItems();
    ((Account) bundle.add(payer)).becomePayerOfInvoiceItems(false, null, ReversePaymentsWhenMovingInvoiceItem.No, items);
    bundle.commit();
    // The owner keeps the charges (its balances), the payer's invoices now bill the premium.
    assertEquals(usd("1300.00"), reload(owner).getUnbilledAmount());
    assertEquals(usd("0.00"), reload(payer).getUnbilledAmount());
    // Only the 100.00 of taxes stays invoiced to the owner. The payer's invoices carry the 1200.00
    // of premium.
    assertEquals(usd("100.00"), invoicedTo(owner));
    assertEquals(usd("1200.00"), invoicedTo(payer));
    for (InvoiceItem item : chargeOf(reload(period), "Premium").getInvoiceItems()) {
      assertEquals(reload(payer), item.getInvoice().getPayer());
    }
  }

  @Test
  public void agencyBillIsRefusedWithoutAPrimaryProducer() {
    Account account = newAccount("No Producer Account");
    PolicyPeriod period = issuePolicy(account, "AGB-0001");
    // The policy here has no primary producer code. The bundle is never committed, so the check
    // below reads the stored flag.
    final PolicyPeriod changing = (PolicyPeriod) new EntityBundleImpl().add(period);
    try {
      changing.changeBillingMethodToAgencyBill(ReversePaymentsWhenMovingInvoiceItem.No);
      fail("agency bill without a producer");
    } catch (UserDisplayableException expected) {
      // no primary producer
    }
    // The reloaded period is still not agency bill after the refused change.
    assertEquals(false, reload(period).isAgencyBill());
  }

  /** A producer with an agency bill plan and one producer code on a commission plan, as the producer pages make them. */
  private static ProducerCode agencyBillProducerCode(String name) {
    // The agency bill plan, commission plan, producer and code all share one bundle and are
    // committed together, so the returned code is stored along with its producer.
    Bundle bundle = new EntityBundleImpl();
    AgencyBillPlan agencyBillPlan = BCEntities.create(AgencyBillPlan.TYPE, Currency.TC_USD.get(), bundle);
    agencyBillPlan.setName(name + " Agency Bill Plan");
    agencyBillPlan.setDescription(name);
    // Effective from yesterday, so the plan already applies to a policy issued today.
    agencyBillPlan.setEffectiveDate(DateUtil.addDays(DateUtil.currentDate(), -1));
    agencyBillPlan.setCycleCloseDayOfMonth(1);
    agencyBillPlan.setCycleCloseDayOfMonthLogic(DayOfMonthLogic.TC_EXACT.get());
    agencyBillPlan.setPaymentTermsInDays(30);
    // The workflow plan is set to the subtype type key of the agency bill workflow.
    agencyBillPlan.setWorkflowPlan((Workflow) AgencyBillWorkflow.TYPE.get().getSubtypeTypeKey());
    CommissionPlan commissionPlan = BCEntities.create(CommissionPlan.TYPE, Currency.TC_USD.get(), bundle);
    commissionPlan.setName(name + " Commission Plan");
    commissionPlan.setDescription(name);
    commissionPlan.setEffectiveDate(DateUtil.addDays(DateUtil.currentDate(), -1));
    // Sets the payable criteria on the commission plan's default sub-plan.
    commissionPlan.getDefaultSubPlan().setPayableCriteria(PayableCriteria.TC_BILLING.get());
    Producer producer = BCEntities.create(Producer.TYPE, Currency.TC_USD.get(), bundle);
    producer.setName(name);
    producer.setAgencyBillPlan(agencyBillPlan);
    ProducerCode code = BCEntities.create(ProducerCode.TYPE, Currency.TC_USD.get(), bundle);
    code.setCode(name + "-1");
    code.setCommissionPlan(commissionPlan);
    producer.addToProducerCodes(code);
    bundle.commit();
    return code;
  }

  @Test
  public void agencyBillMakesTheProducerPayerOfTheItems() {
    ProducerCode code = agencyBillProducerCode("Agency Bill Producer");
    Account account = newAccount("Agency Bill Account");
    Bundle bundle = new EntityBundleImpl();
    Account acct = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(acct);
    period.setPolicyNumber("AGB-0002");
    Issuance issuance = NewPolicyUtil.createIssuance(acct, period);
    issuance.setPolicyPaymentPlan(BillingInstructionTest.monthly10(bundle));
    // Sets the new code as the issuance's primary producer code. The earlier test shows the change
    // to agency bill is refused without one.
    issuance.getPrimaryProducerCodeRoleEntry().setProducerCode((ProducerCode) bundle.add(code));
    // A single 1200.00 premium charge on the monthly ten-installment plan, with no tax charge.
    issuance.buildCharge(usd("1200.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(issuance);

    Bundle change = new EntityBundleImpl();
    ((PolicyPeriod) change.add(period)).changeBillingMethodToAgencyBill(ReversePaymentsWhenMovingInvoiceItem.No);
    change.commit();
    PolicyPeriod agencyBill = reload(period);
    assertEquals(true, agencyBill.isAgencyBill());
    for (InvoiceItem item : chargeOf(agencyBill, "Premium").getInvoiceItems()) {
      // Every premium item now sits on an invoice whose payer is the code's producer.
      assertEquals(reload(code).getProducer(), item.getInvoice().getPayer());
    }
    // The premium is the only charge, and it now lies on the producer's invoices, so the account
    // holds no invoiced amount.
    assertEquals(usd("0.00"), invoicedTo(account));
  }
}
