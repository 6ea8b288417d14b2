/*
 * Drives write-offs, credits, transfers, account adjustments, subrogations, disbursements and
 * approvals through the entity and page-helper calls that make them, against a server started once
 * for the class. A test creates a clerk with a chosen authority limit, which leaves that clerk
 * acting, and builds a USD account. It then makes its changes on copies added to a new bundle,
 * commits, and asserts on beans reloaded into fresh bundles. Tests that depend on the date move a
 * TestingClock and set it back to now in a finally block.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.tools.TestingClock;
import gw.api.web.accounting.UIWriteOffCreation;
import gw.api.web.accounting.WriteOffFactory;
import gw.api.web.activity.ActivityUtil;
import gw.api.web.disbursement.DisbursementUtil;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.api.web.transaction.FundsTransferUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.Subrogation;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.CreditType;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.CreditApprActivity;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.Invoice;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.pl.community.entity.Credential;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Person;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.typelist.TypeKeyReference;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.SystemPermissionType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Adjustments, disbursements and approvals made the way their pages make them. */
public class AdjustmentJobsTest {

  /**
   * Runs before any test in the class, because every test creates entities and runs queries on the
   * started server.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  /**
   * Clears the service token that the last actAs set, so code that runs after this class does not
   * act as the last user logged in.
   */
  @AfterClass
  public static void logOut() {
    PLDependencies.getCommonDependencies().setServiceToken(null);
  }

  // ~ Adjustments ------------------------------------------------------------------------------------------------------

  @Test
  public void negativeWriteOffThroughTheWizardTakesItOutOfUnapplied() throws Exception {
    // A limit of 10000 is far above the 100 written off, so no approval activity should be needed
    // and the write-off is approved at once.
    logInClerk("adj-nw-clerk", "10000");
    Account account = fundedAccount("Negative Write-off Account", "500");
    Bundle bundle = new EntityBundleImpl();
    // The account was committed in fundedAccount's bundle, so it is added to this bundle and the
    // write-off is built on that copy.
    UIWriteOffCreation wizard = new UIWriteOffCreation(
        new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account)));
    wizard.setAmount(usd("100"));
    wizard.setReason(WriteoffReason.TC_MINORADJUSTMENT.get());
    // Runs before doWriteOff so the approval decision rests on the clerk's authority; with this
    // limit no activity is made.
    wizard.initiateApprovalActivityIfUserLacksAuthority();
    wizard.doWriteOff();
    bundle.commit();

    AcctNegativeWriteoff writeoff = reload((AcctNegativeWriteoff) wizard.getWriteOff());
    assertEquals(WriteoffChannel.TC_UI.get(), writeoff.getChannel());
    assertEquals(ApprovalStatus.TC_APPROVED.get(), writeoff.getApprovalStatus());
    // 500 paid in, minus the 100 negative write-off, leaves 400 unapplied.
    assertEquals(usd("400"), reload(account).getUnappliedAmount());
  }

  @Test
  public void goodwillCreditAddsToUnapplied() throws Exception {
    logInClerk("adj-credit-clerk", "10000");
    Account account = fundedAccount("Goodwill Credit Account", "500");
    Bundle bundle = new EntityBundleImpl();
    // A 50 goodwill credit is within the 10000 limit, so it is approved on commit and 500 + 50 =
    // 550 is unapplied.
    Credit credit = ((Account) bundle.add(account)).createCredit(CreditType.TC_GOODWILL.get(), usd("50"));
    bundle.commit();

    assertEquals(ApprovalStatus.TC_APPROVED.get(), reload(credit).getApprovalStatus());
    assertEquals(usd("550"), reload(account).getUnappliedAmount());
  }

  @Test
  public void fundsTransferMovesUnappliedBetweenAccountsWithinTheSourceBalance() throws Exception {
    logInClerk("adj-transfer-clerk", "10000");
    Account source = fundedAccount("Transfer Source Account", "300");
    // Null funds means no payment, so the target starts with nothing unapplied.
    Account target = fundedAccount("Transfer Target Account", null);
    Bundle bundle = new EntityBundleImpl();
    FundsTransferUtil screen = new FundsTransferUtil();
    screen.setSourceOwner((Account) bundle.add(source));
    FundsTransfer transfer = BCEntities.create(FundsTransfer.TYPE, Currency.TC_USD.get(), bundle);
    // The transfer names only its target, the target account's default unapplied fund; the source
    // comes from the screen.
    transfer.setTargetUnapplied(((Account) bundle.add(target)).getDefaultUnappliedFund());
    screen.addToTransfers(transfer);

    // 300.01 is one cent over the source's 300, so validateAmounts must refuse it, while 120 fits.
    transfer.setAmount(usd("300.01"));
    assertFalse("more than the source holds", screen.validateAmounts());
    transfer.setAmount(usd("120"));
    assertTrue(screen.validateAmounts());
    // Fills in each transfer's source and decides on approval; at a 10000 limit none is required,
    // so createTransfers can go ahead.
    screen.setSourcesAndApprovalActivitiesIfRequired();
    assertFalse(screen.isApprovalActivitiesRequired());
    screen.createTransfers();
    bundle.commit();

    // The source keeps 300 - 120 = 180 and the target gets 0 + 120 = 120.
    assertEquals(usd("180"), reload(source).getUnappliedAmount());
    assertEquals(usd("120"), reload(target).getUnappliedAmount());
  }

  @Test
  public void accountAdjustmentTakesANegativeAmountAndRefusesAPositiveOne() throws Exception {
    logInClerk("adj-adjust-clerk", "10000");
    Account account = fundedAccount("Adjusted Account", "500");
    Bundle bundle = new EntityBundleImpl();
    ((Account) bundle.add(account)).makeAdjustment(usd("-30"));
    bundle.commit();
    // The -30 adjustment takes 500 unapplied down to 470.
    assertEquals(usd("470"), reload(account).getUnappliedAmount());

    try {
      ((Account) new EntityBundleImpl().add(account)).makeAdjustment(usd("30"));
      fail("a positive adjustment was made");
    } catch (IllegalArgumentException expected) {
      // an account adjustment only takes money out of unapplied
    }
    assertEquals(usd("470"), reload(account).getUnappliedAmount());
  }

  @Test
  public void subrogationChargesTheSourceAccountAndRefusesZero() throws Exception {
    logInClerk("adj-subro-clerk", "10000");
    Account account = fundedAccount("Subrogation Account", null);
    Bundle bundle = new EntityBundleImpl();
    Subrogation subrogation = BCEntities.create(Subrogation.TYPE, Currency.TC_USD.get(), bundle);
    subrogation.setSourceAccount((Account) bundle.add(account));
    subrogation.setAmount(usd("120"));
    // doSubrogation creates a 120 charge with the SUBROGATION pattern on the source account.
    subrogation.doSubrogation();
    bundle.commit();

    Charge charge = reload(subrogation).getCharge();
    assertEquals(usd("120"), charge.getAmount());
    assertEquals(ChargePatternKey.SUBROGATION.get(), charge.getChargePattern());
    // The account was never funded, so its remaining balance is exactly the 120 charge.
    assertEquals(usd("120"), reload(account).getRemainingBalance());

    Bundle zeroBundle = new EntityBundleImpl();
    Subrogation zero = BCEntities.create(Subrogation.TYPE, Currency.TC_USD.get(), zeroBundle);
    zero.setSourceAccount((Account) zeroBundle.add(account));
    zero.setAmount(usd("0"));
    try {
      // A zero amount makes doSubrogation throw IllegalStateException and leaves no charge;
      // zeroBundle is never committed.
      zero.doSubrogation();
      fail("a zero subrogation was made");
    } catch (IllegalStateException expected) {
      assertNull(zero.getCharge());
    }
  }

  @Test
  public void subrogationIsSettledOnlyOnceItsDueChargeIsPaid() throws Exception {
    logInClerk("adj-subro-settle-clerk", "10000");
    Account account = fundedAccount("Settled Subrogation Account", null);
    Bundle bundle = new EntityBundleImpl();
    Subrogation subrogation = BCEntities.create(Subrogation.TYPE, Currency.TC_USD.get(), bundle);
    subrogation.setSourceAccount((Account) bundle.add(account));
    subrogation.setAmount(usd("120"));
    subrogation.doSubrogation();
    bundle.commit();

    // Takes the invoice of the charge's first invoice item so that the invoice can be billed and
    // made due.
    Invoice invoice = reload(subrogation).getCharge().getAllInvoiceItems()[0].getInvoice();
    TestingClock clock = new TestingClock();
    try {
      // Moves the clock one day past the invoice's payment due date before it is billed and made
      // due.
      clock.setDateTime(gw.api.util.DateUtil.addDays(invoice.getPaymentDueDate(), 1));
      Bundle dueBundle = new EntityBundleImpl();
      Invoice due = (Invoice) dueBundle.add(invoice);
      due.makeBilled();
      // makeDue is reached through the internal invoice interface, after makeBilled on the same
      // copy.
      InternalMethods.asInvoiceInternal(due).makeDue();
      dueBundle.commit();
      assertEquals(usd("120"), reload(account).getDueAmount());
      // Although 120 is due, the subrogation is not settled while its charge is unpaid.
      assertFalse("due and unpaid", reload(subrogation).isSettled());

      Bundle payment = new EntityBundleImpl();
      // A 120 direct-bill payment pays the charge in full, which is what settles the subrogation.
      DirectBillPaymentFactory.pay((Account) payment.add(account), usd("120"));
      payment.commit();
      assertEquals(usd("120"), reload(subrogation).getCharge().getPaidAmount());
      assertTrue("paid in full", reload(subrogation).isSettled());
    } finally {
      // Puts the clock back to now even when an assertion fails, so later tests do not run at the
      // moved date.
      clock.setDateTime(new Date());
    }
  }

  @Test
  public void chargeWriteOffThroughTheWizardAndItsReversal() throws Exception {
    logInClerk("adj-cwo-clerk", "10000");
    Account account = fundedAccount("Charge Write-off Account", null);
    Bundle billing = new EntityBundleImpl();
    // The billing instruction takes the account's currency, is dated today and carries an 80
    // late-fee charge, which gives the wizard something to write off.
    AccountGeneral instruction = BCEntities.createWithSameCurrencyAs(AccountGeneral.TYPE, (Account) billing.add(account));
    instruction.setBillingInstructionDate(DateTimeUtil.getTodaysDate());
    instruction.setAccount((Account) billing.add(account));
    instruction.buildCharge(usd("80"), ChargePatternKey.ACCOUNTLATEFEE.get());
    instruction.execute();
    billing.commit();

    Bundle bundle = new EntityBundleImpl();
    UIWriteOffCreation wizard = new UIWriteOffCreation(
        (Writeoff) new WriteOffFactory(bundle).createChargePatternWriteOff((Account) bundle.add(account)));
    wizard.setChargePattern(ChargePatternKey.ACCOUNTLATEFEE.get());
    // Choosing the late-fee pattern makes the full amount the 80 owed under it.
    assertEquals(usd("80"), wizard.getFullAmount());
    wizard.setAmount(usd("30"));
    wizard.setReason(WriteoffReason.TC_MINORADJUSTMENT.get());
    wizard.initiateApprovalActivityIfUserLacksAuthority();
    wizard.doWriteOff();
    bundle.commit();
    // 80 owed minus 30 written off leaves 50.
    assertEquals(usd("50"), reload(account).getRemainingBalance());

    Bundle reversal = new EntityBundleImpl();
    // The committed write-off is added to a new bundle before reverse, so the reversal is what
    // reversal.commit stores.
    Writeoff writeoff = (Writeoff) reversal.add((Writeoff) wizard.getWriteOff());
    writeoff.reverse();
    reversal.commit();
    assertTrue(reload(writeoff).isReversed());
    assertEquals(usd("30"), reload(writeoff).getReversedAmount());
    // The reversal restores all 30: 50 + 30 = 80, and the reversed amount equals the amount
    // written off.
    assertEquals(usd("80"), reload(account).getRemainingBalance());
  }

  // ~ Disbursements ----------------------------------------------------------------------------------------------------

  private static AccountDisbursement newManualDisbursement(Bundle bundle, Account account, String amount) {
    // Nothing here commits; the caller's bundle holds the new disbursement, which is due today and
    // drawn on the copy of the account added to that bundle.
    AccountDisbursement disbursement = BCEntities.create(AccountDisbursement.TYPE, Currency.TC_USD.get(), bundle);
    disbursement.setAccountAndFields((Account) bundle.add(account));
    disbursement.setDueDate(DateTimeUtil.getTodaysDate());
    disbursement.setAmount(usd(amount));
    return disbursement;
  }

  @Test
  public void manualDisbursementIsApprovedThenSentByTheQueueAndVoidedBack() throws Exception {
    logInClerk("disb-clerk", "10000");
    Account account = fundedAccount("Manual Disbursement Account", "200");
    Bundle bundle = new EntityBundleImpl();
    AccountDisbursement disbursement = newManualDisbursement(bundle, account, "75");
    // A null result means the manual-disbursement check found nothing to report.
    assertNull(disbursement.validateManualDisbursement());
    // At a 10000 limit the 75 disbursement is executed without an approval activity, so it is
    // APPROVED after commit.
    disbursement.executeDisbursementOrCreateApprovalActivityIfNeeded();
    bundle.commit();
    assertEquals(DisbursementStatus.TC_APPROVED.get(), reload(disbursement).getStatus());

    // The assertions right after rely on the batch run's effects being visible once
    // startBatchProcess returns; its result is only printed.
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("Disbursement"));
    AccountDisbursement sent = reload(disbursement);
    assertEquals(DisbursementStatus.TC_SENT.get(), sent.getStatus());
    assertEquals(usd("75"), sent.getOutgoingPayment().getAmount());
    // Sending takes the 75 out of unapplied: 200 - 75 = 125.
    assertEquals(usd("125"), reload(account).getUnappliedAmount());

    Bundle voiding = new EntityBundleImpl();
    AccountDisbursement voided = (AccountDisbursement) voiding.add(sent);
    assertTrue(voided.canVoid());
    voided.voidDisbursement();
    voiding.commit();
    assertEquals(DisbursementStatus.TC_VOIDED.get(), reload(disbursement).getStatus());
    // Voiding the sent disbursement returns its 75: 125 + 75 = 200.
    assertEquals(usd("200"), reload(account).getUnappliedAmount());
  }

  @Test
  public void rejectedDisbursementIsClosedAndNeverSent() throws Exception {
    logInClerk("disb-reject-clerk", "10000");
    Account account = fundedAccount("Rejected Disbursement Account", "200");
    Bundle bundle = new EntityBundleImpl();
    AccountDisbursement disbursement = newManualDisbursement(bundle, account, "60");
    disbursement.executeDisbursementOrCreateApprovalActivityIfNeeded();
    bundle.commit();

    Bundle rejecting = new EntityBundleImpl();
    AccountDisbursement rejected = (AccountDisbursement) rejecting.add(disbursement);
    assertTrue(rejected.canReject());
    // Rejected and committed before the batch run, so the run finds nothing to send: there is no
    // outgoing payment and unapplied stays 200.
    rejected.rejectDisbursement();
    rejecting.commit();
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("Disbursement"));

    assertEquals(DisbursementStatus.TC_REJECTED.get(), reload(disbursement).getStatus());
    assertFalse(reload(disbursement).isEditable());
    assertNull(reload(disbursement).getOutgoingPayment());
    assertEquals(usd("200"), reload(account).getUnappliedAmount());
  }

  @Test
  public void zeroManualDisbursementIsRefusedByItsCheckAndReappliedByItsAmount() throws Exception {
    logInClerk("disb-zero-clerk", "10000");
    Account account = fundedAccount("Zero Disbursement Account", "200");
    Bundle bundle = new EntityBundleImpl();
    AccountDisbursement disbursement = newManualDisbursement(bundle, account, "0");
    // The page shows this check's text and goes no further.
    assertEquals(BCDisplayKeys.Java_Error_AmountIsZero.localize(), disbursement.validateManualDisbursement());
    // The check alone moves the zero disbursement to REAPPLIED with a rejected approval, without
    // any commit.
    assertEquals(DisbursementStatus.TC_REAPPLIED.get(), disbursement.getStatus());
    assertEquals(ApprovalStatus.TC_REJECTED.get(), disbursement.getApprovalStatus());
  }

  @Test
  public void automaticDisbursementQueuePaysOutWhatIsUnappliedAndTheDisbursementQueueSendsIt() throws Exception {
    logInClerk("disb-auto-clerk", "10000");
    Account account = fundedAccount("Automatic Disbursement Account", "200");
    // The AutomaticDisbursement run creates a single automatic disbursement of the whole 200
    // unapplied, already approved; unapplied stays 200 until it is sent.
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("AutomaticDisbursement"));

    List<Disbursement> disbursements = new DisbursementUtil().getAccountAndCollateralDisbursements(reload(account));
    assertEquals(1, disbursements.size());
    Disbursement automatic = disbursements.get(0);
    assertEquals(Reason.TC_AUTOMATIC.get(), automatic.getReason());
    assertEquals(usd("200"), automatic.getAmount());
    assertEquals(DisbursementStatus.TC_APPROVED.get(), automatic.getStatus());
    assertEquals(usd("200"), reload(account).getUnappliedAmount());

    // Due at the time it was made, so the day's run leaves it and the next day's run sends it.
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("Disbursement"));
    assertEquals(DisbursementStatus.TC_APPROVED.get(), reload(automatic).getStatus());
    TestingClock clock = new TestingClock();
    try {
      // Moves to the next day for a single Disbursement run and sets the clock back in finally.
      clock.setDateTime(DateTimeUtil.addDays(DateTimeUtil.getTodaysDate(), 1, true));
      System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("Disbursement"));
    } finally {
      clock.setDateTime(new Date());
    }
    assertEquals(DisbursementStatus.TC_SENT.get(), reload(automatic).getStatus());
    // Once sent, the full 200 has left: 200 - 200 = 0.
    assertEquals(usd("0"), reload(account).getUnappliedAmount());
  }

  // ~ Approvals -------------------------------------------------------------------------------------------------------

  @Test
  public void creditAboveTheClerksLimitWaitsForAnApproverWhoCarriesItOut() throws Exception {
    // The approver is created first because logInClerk leaves the last user created acting, so the
    // 300 credit below is requested by the clerk, whose 100 limit it exceeds.
    UserCoreExt creditApprover = logInClerk("appr-credit-approver", "1000");
    UserCoreExt clerk = logInClerk("appr-credit-clerk", "100");
    Account account = fundedAccount("Approved Credit Account", "500");
    Bundle bundle = new EntityBundleImpl();
    Credit credit = ((Account) bundle.add(account)).createCredit(CreditType.TC_GOODWILL.get(), usd("300"));
    bundle.commit();

    // An unapproved credit adds nothing, so the account still holds the 500 paid in.
    assertEquals("nothing credited yet", usd("500"), reload(account).getUnappliedAmount());
    assertEquals(ApprovalStatus.TC_UNAPPROVED.get(), reload(credit).getApprovalStatus());
    CreditApprActivity activity = reload(credit).getOpenApprovalActivity();
    assertEquals(clerk.getID(), reload(credit).getRequestingUser().getID());
    // Assigned to a user whose authority covers the credit, not to the clerk.
    User approver = activity.getAssignedUser();
    assertFalse(clerk.equals(approver));
    // The assigned user must either be unrestricted or be authorized for a 300 goodwill credit.
    assertTrue(approver.isUnrestrictedUser()
        || ((UserCoreExt) approver).getAuthorityProfileNonNull().isAuthorized(AuthorityLimitType.TC_ACCOUNTCREDITGOODWILL.get(), usd("300")));

    // Switches to the approver, whose 1000 limit covers the 300.
    actAs(creditApprover);
    Bundle approval = new EntityBundleImpl();
    ((CreditApprActivity) approval.add(activity)).approve();
    approval.commit();

    assertEquals(ActivityStatus.TC_COMPLETE.get(), reload(activity).getStatus());
    assertEquals(ApprovalStatus.TC_APPROVED.get(), reload(credit).getApprovalStatus());
    // Approval carries the credit out: 500 + 300 = 800.
    assertEquals(usd("800"), reload(account).getUnappliedAmount());

    // The page approves the now complete activity again: refused, and nothing is credited twice.
    try {
      ActivityUtil.approveActivity((ActivityCoreExt) reload(activity));
      fail("a complete activity was approved again");
    } catch (UserDisplayableException expected) {
    }
    assertEquals(usd("800"), reload(account).getUnappliedAmount());
  }

  @Test
  public void disbursementAboveTheClerksLimitIsApprovedThroughItsActivity() throws Exception {
    // A 50 limit is below the 75 disbursement, so an approval activity is created and the
    // disbursement waits.
    logInClerk("appr-disb-clerk", "50");
    Account account = fundedAccount("Approved Disbursement Account", "200");
    Bundle bundle = new EntityBundleImpl();
    AccountDisbursement disbursement = newManualDisbursement(bundle, account, "75");
    disbursement.executeDisbursementOrCreateApprovalActivityIfNeeded();
    bundle.commit();
    DisbApprActivity activity = reload(disbursement).getOpenApprovalActivity();
    assertEquals(DisbursementStatus.TC_AWAITINGAPPROVAL.get(), reload(disbursement).getStatus());

    // Creating the approver also makes it the acting user, so the approval below runs under its
    // 1000 limit.
    logInClerk("appr-disb-approver", "1000");
    Bundle approval = new EntityBundleImpl();
    ((DisbApprActivity) approval.add(activity)).approve();
    approval.commit();

    assertEquals(ActivityStatus.TC_COMPLETE.get(), reload(activity).getStatus());
    assertEquals(DisbursementStatus.TC_APPROVED.get(), reload(disbursement).getStatus());
    // Approval completes the activity, so none is left open on the disbursement.
    assertNull(reload(disbursement).getOpenApprovalActivity());
  }

  @Test
  public void negativeWriteOffAboveTheClerksLimitIsNotCarriedOutWhenRejected() throws Exception {
    // A 50 limit is below the 100 write-off, so it needs approval.
    logInClerk("appr-nw-clerk", "50");
    Account account = fundedAccount("Rejected Write-off Account", "500");
    Bundle bundle = new EntityBundleImpl();
    UIWriteOffCreation wizard = new UIWriteOffCreation(
        new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account)));
    wizard.setAmount(usd("100"));
    wizard.setReason(WriteoffReason.TC_MINORADJUSTMENT.get());
    // Called on the write-off itself so the activity it returns can be checked; non-null means an
    // activity was created.
    assertNotNull(wizard.getWriteOff().initiateApprovalActivityIfUserLacksAuthority());
    wizard.doWriteOff();
    bundle.commit();
    AcctNegativeWriteoff writeoff = reload((AcctNegativeWriteoff) wizard.getWriteOff());
    assertEquals(ApprovalStatus.TC_UNAPPROVED.get(), writeoff.getApprovalStatus());
    // An unapproved write-off is not carried out, so 500 stays unapplied.
    assertEquals(usd("500"), reload(account).getUnappliedAmount());

    logInClerk("appr-nw-approver", "1000");
    Bundle rejection = new EntityBundleImpl();
    ((AcctNegativeWriteoff) rejection.add(writeoff)).getOpenApprovalActivity().reject();
    rejection.commit();

    assertEquals(ApprovalStatus.TC_REJECTED.get(), reload(writeoff).getApprovalStatus());
    assertNull(reload(writeoff).getOpenApprovalActivity());
    // Rejection leaves the write-off undone: 500 is still unapplied.
    assertEquals(usd("500"), reload(account).getUnappliedAmount());
  }

  // ~ Input shared with CollateralJobsTest ----------------------------------------------------------------------------

  static MonetaryAmount usd(String amount) {
    // BigDecimal parses the string exactly, so "300.01" is one cent over 300; a null or
    // non-numeric string throws.
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /** Logs a clerk in on this thread: every system permission, and each authority limit at the given amount. */
  static UserCoreExt logInClerk(String name, String authorityLimit) throws Exception {
    // Setup runs as the system services user, since the clerk does not exist yet.
    actAs(sysUser());
    Bundle bundle = new EntityBundleImpl();
    Role role = BCEntities.createPlatformEntity(Role.TYPE, bundle);
    role.setName("Clerk " + name);
    // Every public field of SystemPermissionTypeConstants whose name starts with TC_ becomes one
    // privilege on the role; field.get(null) reads the static field, a TypeKeyReference whose get
    // gives the permission.
    for (Field field : SystemPermissionTypeConstants.class.getFields()) {
      if (field.getName().startsWith("TC_")) {
        RolePrivilege privilege = BCEntities.createPlatformEntity(RolePrivilege.TYPE, bundle);
        privilege.setFieldValue(RolePrivilege.ROLE_PROP.get(), role);
        privilege.setFieldValue(RolePrivilege.PERMISSION_PROP.get(), ((TypeKeyReference) field.get(null)).get());
      }
    }
    Credential credential = BCEntities.createPlatformEntity(Credential.TYPE, bundle);
    credential.setUserName(name);
    UserCoreExt clerk = BCEntities.createPlatformEntity(User.TYPE, bundle);
    clerk.setCredential(credential);
    InternalMethods.asUserCoreExtInternal(clerk).addToRoles(role);
    GroupUser member = BCEntities.createPlatformEntity(GroupUser.TYPE, bundle);
    // The clerk joins the group that rootGroup finds, added to this bundle.
    member.setFieldValue(GroupUser.GROUP_PROP.get(), bundle.add(rootGroup()));
    member.setFieldValue(GroupUser.USER_PROP.get(), clerk);
    bundle.commit();

    // The clerk's rows are committed first so its ID can back a token; the limits are then created
    // while acting as the clerk.
    actAs(clerk);
    Bundle limits = new EntityBundleImpl();
    AuthorityLimitProfile profile = BCEntities.create(AuthorityLimitProfile.TYPE, limits);
    profile.setName("Limits " + name);
    // Every authority limit type gets the same amount, so a clerk at "100" is held to 100 for
    // credits, disbursements and write-offs alike.
    for (AuthorityLimitType type : AuthorityLimitType.getAllTypeKeys()) {
      AuthorityLimit limit = BCEntities.create(AuthorityLimit.TYPE, limits);
      limit.setLimitType(type);
      limit.setLimitAmount(usd(authorityLimit));
      profile.addToLimits(limit);
    }
    ((UserCoreExt) limits.add(clerk)).setAuthorityProfile(profile);
    limits.commit();
    // Returns with the clerk still acting; the tests rely on this when they create a second user
    // to switch to.
    return clerk;
  }

  static void actAs(User user) {
    // Replaces the common service token with one authenticated for the user's ID, and later entity
    // work runs as that user.
    PLDependencies.getCommonDependencies().setServiceToken(
        PLDependencies.getServiceTokenManager().createAuthenticatedToken(user.getID()));
  }

  private static User sysUser() {
    // Loads the system services user by its ID into a throwaway bundle.
    return (User) new EntityBundleImpl().loadBean(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId());
  }

  static Group rootGroup() {
    Query<Group> query = new Query<Group>(Group.TYPE.get());
    // The root group is one with a null parent; if several exist, the first result is used.
    query.compare(Group.PARENT_PROP.get(), Relop.Equals, null);
    return query.select().getFirstResult();
  }

  /** A new insured account with a primary-payer contact, funded by a direct-bill payment when funds is not null. */
  static Account fundedAccount(String name, String funds) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    // Uses whichever billing plan the query returns first.
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    account.setDelinquencyPlan(TestData.defaultDelinquencyPlan(bundle));
    AccountContact payer = BCEntities.create(AccountContact.TYPE, bundle);
    payer.setContact(BCEntities.createPlatformEntity(Person.TYPE, bundle));
    // The primary-payer contact is a new Person with no fields set.
    payer.setPrimaryPayer(true);
    account.addToContacts(payer);
    // The account is committed before the payment, because the payment bundle adds the committed
    // account.
    bundle.commit();
    // Null funds skip the payment entirely, whereas "0" would still make a zero payment.
    if (funds != null) {
      Bundle payment = new EntityBundleImpl();
      DirectBillPaymentFactory.pay((Account) payment.add(account), usd(funds));
      payment.commit();
    }
    return account;
  }

  @SuppressWarnings("unchecked")
  static <T extends KeyableBean> T reload(T bean) {
    // Loads the bean's committed state by ID into a new bundle, so assertions see what commit
    // stored rather than in-memory copies; the unchecked cast relies on the ID loading the same
    // type.
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
