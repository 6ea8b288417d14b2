/*
 * Drives the project's billing classes through the call sequences their callers use. Charges are
 * built on billing instructions and sliced into invoice items, and negative write-offs are made
 * with and without a user's authority limit. A rejected write-off sends its notice, and the
 * inactivity and disbursement batch processes run. The tests also load sample data, replenish
 * collateral, search contacts, take an invoice through billed and due to paid, and bill a policy
 * change immediately. Each test edits committed entities in a fresh EntityBundleImpl and reads
 * results back through a new bundle, a query or reload. actAs switches the service token and
 * TestingClock moves the date; finally blocks put both back.
 */
package com.elnovio.bc;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import com.elnovio.pl.system.util.DateTimeUtil;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Collateral;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.bc.contact.entity.ContactSearchCriteriaCoreExt;
import com.elnovio.pl.web.controller.UserDisplayableException;
import gw.bc.accounting.billinginstruction.entity.CollateralBI;
import com.elnovio.bc.system.internal.InternalMethods;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.bc.community.entity.DisbAuthEvent;
import gw.api.database.Query;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.charge.ChargeInitializer;
import gw.api.system.BCConfigParameters;
import gw.api.tools.TestingClock;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.activity.entity.AcctInactiveActivity;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.pl.activity.typekey.ActivityStatus;
import gw.api.util.SampleDataGenerator;
import gw.api.web.accounting.UIWriteOffCreation;
import gw.api.web.accounting.WriteOffFactory;
import gw.bc.account.entity.Account;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.billinginstruction.entity.PolicyChange;
import gw.bc.accounting.billinginstruction.typekey.SpecialHandling;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.PaymentPlan;
import gw.api.web.policy.NewPolicyUtil;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import SampleData.DataSets;

import com.google.common.collect.Lists;
import gw.api.database.Relop;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.bc.community.entity.AuthorityLimit;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.typelist.TypeKeyReference;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.elnovio.bc.TestData.newAccount;
import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The project's classes the code reaches by name, each through its caller's path, with the rules they rest on. */
public class ProjectClassesTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
    // Every test starts as the system services user. actAs(null) returns to this same identity,
    // and the disbursement test expects this user on its authorization event.
    PLDependencies.getCommonDependencies().setServiceToken(PLDependencies.getServiceTokenManager()
        .createAuthenticatedToken(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId()));
  }

  /**
   * Builds one charge on an AccountGeneral instruction, then executes and commits it in one call.
   * The committed account is first added to the instruction's bundle so both are saved together.
   * The charge is read from getCharges()[0] because buildCharge added the only one.
   */
  private static Charge chargeAccount(Account account, ChargePatternKey pattern, String amount) {
    Bundle bundle = new EntityBundleImpl();
    AccountGeneral bi = BCEntities.create(AccountGeneral.TYPE, Currency.TC_USD.get(), bundle);
    bi.setAccount((Account) bundle.add(account));
    bi.buildCharge(usd(amount), pattern.get());
    BillingInstructionUtil.executeAndCommit(bi);
    return bi.getCharges()[0];
  }

  @Test
  public void anAccountChargeIsSlicedIntoOneOneTimeEntryOnTheChargeDate() {
    Account account = newAccount("Sliced Account Charge");
    Bundle bundle = new EntityBundleImpl();
    AccountGeneral bi = BCEntities.create(AccountGeneral.TYPE, Currency.TC_USD.get(), bundle);
    bi.setAccount((Account) bundle.add(account));
    // Keeps the initializer that buildCharge returns, so its entries can be read once the
    // instruction has prepared them.
    ChargeInitializer initializer = bi.buildCharge(usd("25.00"), ChargePatternKey.ACCOUNTLATEFEE.get());
    // the charges page prepares the entries for the user to look over before executing them
    bi.prepareForManualModification();

    // After preparation, the 25.00 late fee has one entry. It is a one-time item for the whole
    // amount, dated on the charge date and not billed today.
    List<? extends ChargeInitializer.Entry> entries = initializer.getEntries();
    assertEquals(1, entries.size());
    assertEquals(usd("25.00"), entries.get(0).getAmount());
    assertEquals(InvoiceItemType.TC_ONETIME.get(), entries.get(0).getInvoiceItemType());
    assertEquals(initializer.getChargeDate(), entries.get(0).getEventDate());
    assertFalse(entries.get(0).isBillToday());

    // Executing the prepared entries yields invoice items that match them: one item of 25.00 on
    // the charge date. They are read after commit.
    bi.executeCustomizedCharges();
    bundle.commit();
    InvoiceItem[] items = bi.getCharges()[0].getInvoiceItems();
    assertEquals(1, items.length);
    assertEquals(usd("25.00"), items[0].getAmount());
    assertEquals(initializer.getChargeDate(), items[0].getEventDate());
  }

  @Test
  public void aNegativeWriteoffByAnUnrestrictedUserIsExecutedThroughItsApprovalHandler() {
    Account account = newAccount("Negative Writeoff Account");
    Bundle bundle = new EntityBundleImpl();
    // The write-off is made against the account as added to the bundle that is committed below.
    AcctNegativeWriteoff writeoff = new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account));
    UIWriteOffCreation creation = new UIWriteOffCreation(writeoff);
    creation.setAmount(usd("15.00"));
    // doWriteOff runs under the system services token set in start. The 15.00 is written off at
    // once, with no approval waiting.
    creation.doWriteOff();
    bundle.commit();

    // Adding the account to a new bundle reads it again after the commit. A 15.00 negative
    // write-off shows as -15.00 unapplied.
    assertEquals("the credit written off leaves unapplied", usd("-15.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  @Test
  public void aRestrictedUserWritesOffWithinTheAuthorityLimitOnly() {
    Account account = newAccount("Limited Writeoff Account");
    Bundle users = new EntityBundleImpl();
    // The clerk gets a profile with a 100.00 negative write-off limit. The user bundle is
    // committed before actAs, so the token refers to a stored user ID.
    User clerk = newUser(users, "pc-limited-clerk", limitProfile(users, "pc-limit-100", AuthorityLimitType.TC_NEGATIVEWRITEOFF, "100.00"));
    users.commit();
    actAs(clerk);
    try {
      Bundle bundle = new EntityBundleImpl();
      AcctNegativeWriteoff within = new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account));
      // Setting the amount is enough for the approval handler to judge it: 40.00 is within the
      // 100.00 limit and 140.00 is over it. Neither write-off in this bundle is committed.
      new UIWriteOffCreation(within).setAmount(usd("40.00"));
      assertTrue(within.getApprovalHandler().isCurrentUserCanApproveAction());
      AcctNegativeWriteoff over = new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account));
      new UIWriteOffCreation(over).setAmount(usd("140.00"));
      assertFalse(over.getApprovalHandler().isCurrentUserCanApproveAction());

      // A separate bundle repeats the 40.00 write-off and commits it. Only that one reaches the
      // account; the bundle holding the 140.00 write-off is dropped.
      Bundle page = new EntityBundleImpl();
      AcctNegativeWriteoff writeoff = new WriteOffFactory(page).createAccountNegativeWriteOff((Account) page.add(account));
      UIWriteOffCreation creation = new UIWriteOffCreation(writeoff);
      creation.setAmount(usd("40.00"));
      creation.doWriteOff();
      page.commit();
    } finally {
      // Restores the system services user even when an assertion fails, so later tests never run
      // as the clerk.
      actAs(null);
    }
    // Only the committed 40.00 counts, giving -40.00 unapplied.
    assertEquals(usd("-40.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  @Test
  public void aRejectedWriteoffSendsTheRequesterANotice() {
    Account account = newAccount("Rejected Writeoff Account");
    Bundle users = new EntityBundleImpl();
    // A null profile leaves this clerk with no authority limit.
    User clerk = newUser(users, "pc-rejected-clerk", null);
    // the requester owns activities, so the notice can be assigned to them
    Role owner = BCEntities.createPlatformEntity(Role.TYPE, users);
    owner.setName("pc activity owner");
    RolePrivilege privilege = BCEntities.createPlatformEntity(RolePrivilege.TYPE, users);
    // The privilege ties the new role to the activity-owner permission. The role is then added to
    // the clerk through the internal user interface, and all of it is committed in the one user
    // bundle.
    privilege.setFieldValue(RolePrivilege.ROLE_PROP.get(), owner);
    privilege.setFieldValue(RolePrivilege.PERMISSION_PROP.get(), SystemPermissionTypeConstants.TC_ACTOWN.get());
    InternalMethods.asUserCoreExtInternal((UserCoreExt) clerk).addToRoles(owner);
    users.commit();
    AcctNegativeWriteoff writeoff;
    actAs(clerk);
    try {
      Bundle bundle = new EntityBundleImpl();
      writeoff = new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account));
      new UIWriteOffCreation(writeoff).setAmount(usd("60.00"));
      // The write-off is only created with 60.00 and committed, never executed through doWriteOff,
      // so it is left for an approver.
      bundle.commit();
    } finally {
      actAs(null);
    }

    Bundle approver = new EntityBundleImpl();
    // Back as the system services user, the stored write-off is added to an approver's bundle. The
    // rejection and its reason are committed there.
    AcctNegativeWriteoff rejected = (AcctNegativeWriteoff) approver.add(writeoff);
    rejected.getApprovalHandler().rejected("no credit to write off");
    approver.commit();

    // reload reads the write-off from a new bundle, so the status is the committed one.
    assertEquals(ApprovalStatus.TC_REJECTED.get(), reload(writeoff).getApprovalStatus());
    Query<NegWrofApprActivity> notices = new Query<NegWrofApprActivity>(NegWrofApprActivity.TYPE.get());
    notices.compare(NegWrofApprActivity.ASSIGNEDUSER_PROP.get(), Relop.Equals, clerk);
    List<NegWrofApprActivity> found = Lists.newArrayList(notices.select());
    // Exactly one approval activity is assigned to the clerk, and its description carries the
    // rejection reason. The description is also the failure message.
    assertEquals(1, found.size());
    assertTrue(found.get(0).getDescription(), found.get(0).getDescription().contains("no credit to write off"));
    // Nothing was written off, so unapplied stays 0.00.
    assertEquals(usd("0.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  @Test
  public void theAccountInactivityQueueGivesAnInactiveAccountOneActivity() throws Exception {
    Account account = newAccount("Inactive Account");
    // The number of days without activity after which the batch process treats the account as
    // inactive.
    int days = (Integer) BCConfigParameters.DaysBeforeAccountIsConsideredInactive.getValue();
    TestingClock clock = new TestingClock();
    try {
      // Checked before the clock moves; a new account has no inactivity activity.
      assertEquals("active today", 0, inactivityActivitiesOf(account).size());
      // Moves the clock one day past the threshold; with 30 days, 31 × 86,400,000 ms ahead. The
      // 24L makes the product a long.
      clock.setDateTime(new Date(System.currentTimeMillis() + (days + 1) * 24L * 3600 * 1000));
      new BCMaintenanceToolsImpl().startBatchProcess("AccountInactivity");
      // The second run must not add a second activity while the first is still open, so the count
      // stays 1.
      new BCMaintenanceToolsImpl().startBatchProcess("AccountInactivity");
    } finally {
      // Puts the clock back to real time even if a batch run throws.
      clock.setDateTime(new Date());
    }
    List<AcctInactiveActivity> activities = inactivityActivitiesOf(account);
    assertEquals("the second run finds the open activity", 1, activities.size());
    assertEquals(ActivityStatus.TC_OPEN.get(), activities.get(0).getStatus());
    assertEquals("Notification", activities.get(0).getSubject());
  }

  /**
   * Finds inactivity activities through the account field they share with other activities.
   */
  private static List<AcctInactiveActivity> inactivityActivitiesOf(Account account) {
    Query<AcctInactiveActivity> query = new Query<AcctInactiveActivity>(AcctInactiveActivity.TYPE.get());
    query.compare(ActivityCoreExt.ACCOUNT_PROP.get(), Relop.Equals, account);
    return Lists.newArrayList(query.select());
  }

  @Test
  public void sampleDataIsLoadedThroughTheSampleDataGenerator() throws Exception {
    // Counts the sample accounts already stored, so the check holds even when sample data was
    // loaded before. The generator must add exactly one.
    int before = sampleAccounts().size();
    SampleDataGenerator.generateDefaultSampleData();
    List<Account> accounts = sampleAccounts();
    assertEquals(before + 1, accounts.size());
    // The last result is taken as the account just loaded, and its plans are checked by name.
    Account account = accounts.get(accounts.size() - 1);
    assertEquals("Default Billing Plan", account.getBillingPlan().getName());
    assertEquals("Default Delinquency Plan", account.getDelinquencyPlan().getName());
    assertNotNull(account.getAccountNumber());
  }

  private static List<Account> sampleAccounts() {
    Query<Account> query = new Query<Account>(Account.TYPE.get());
    query.compare(Account.ACCOUNTNAME_PROP.get(), Relop.Equals, DataSets.SAMPLE_ACCOUNT_NAME);
    return Lists.newArrayList(query.select());
  }

  @Test
  public void aCollateralReplenishmentChargeIsBilledOnTheDayItIsMade() {
    Account account = newAccount("Collateral Charge Account");
    Bundle bundle = new EntityBundleImpl();
    // The collateral is reached through the account as added to the bundle, so the replenishment
    // charge is committed with it.
    Collateral collateral = ((Account) bundle.add(account)).getCollateral();
    // as the collateral drawdown page does when the user asks for a replenishment charge
    InternalMethods.asCollateralInternal(collateral).createReplenishmentCharge(usd("75.00"));
    bundle.commit();

    // The replenishment appears as one CollateralBI for the account. It is effective today and has
    // one 75.00 invoice item.
    Query<CollateralBI> instructions = new Query<CollateralBI>(CollateralBI.TYPE.get());
    instructions.compare(CollateralBI.ACCOUNT_PROP.get(), Relop.Equals, account);
    List<CollateralBI> found = Lists.newArrayList(instructions.select());
    assertEquals(1, found.size());
    assertEquals(DateTimeUtil.getTodaysDate(), found.get(0).getEffectiveDate());
    InvoiceItem[] items = found.get(0).getCharges()[0].getInvoiceItems();
    assertEquals(1, items.length);
    assertEquals(usd("75.00"), items[0].getAmount());
  }

  @Test
  public void aDueDisbursementWhoseFundsAreGoneIsReapplied() throws Exception {
    Account account = newAccount("Disbursed Account");
    Bundle payment = new EntityBundleImpl();
    // A 100.00 payment on an account with nothing billed gives it the unapplied funds the
    // disbursement pays out.
    DirectBillPaymentFactory.pay((Account) payment.add(account), usd("100.00"));
    payment.commit();
    // the disbursement page: a disbursement of the account's unapplied funds to its payer, due today
    Bundle page = new EntityBundleImpl();
    Account editable = (Account) page.add(account);
    // The disbursement takes the account's currency, and setAccountAndFields fills its other
    // fields from the account before amount, due date and reason are set.
    AccountDisbursement disbursement = BCEntities.createWithSameCurrencyAs(AccountDisbursement.TYPE, editable);
    disbursement.setAccountAndFields(editable);
    disbursement.setAmount(usd("100.00"));
    disbursement.setDueDate(DateTimeUtil.getTodaysDate());
    disbursement.setReason(Reason.TC_AUTOMATIC.get());
    // Under the system services token the disbursement is approved without an approval activity.
    // The asserts expect APPROVED status and one authorization event recorded for that user.
    disbursement.executeDisbursementOrCreateApprovalActivityIfNeeded();
    page.commit();
    List<AccountDisbursement> disbursements = disbursementsOf(account);
    assertEquals(1, disbursements.size());
    assertEquals(DisbursementStatus.TC_APPROVED.get(), disbursements.get(0).getStatus());
    Query<DisbAuthEvent> events = new Query<DisbAuthEvent>(DisbAuthEvent.TYPE.get());
    events.compare(DisbAuthEvent.DISBURSEMENT_PROP.get(), Relop.Equals, disbursement);
    assertEquals(1, events.select().getCount());
    DisbAuthEvent event = events.select().getFirstResult();
    assertEquals(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), event.getUser().getID());

    // Writing off the whole 100.00 removes the funds after the disbursement was approved but
    // before the batch pays it.
    Bundle bundle = new EntityBundleImpl();
    AcctNegativeWriteoff writeoff = new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account));
    UIWriteOffCreation creation = new UIWriteOffCreation(writeoff);
    creation.setAmount(usd("100.00"));
    creation.doWriteOff();
    bundle.commit();
    // The disbursement batch finds the due, approved disbursement with no funds left. It reapplies
    // it, bringing its amount to 0.00 and its status to REAPPLIED.
    new BCMaintenanceToolsImpl().startBatchProcess("Disbursement");

    AccountDisbursement refreshed = disbursementsOf(account).get(0);
    assertEquals(usd("0.00"), refreshed.getAmount());
    assertEquals(DisbursementStatus.TC_REAPPLIED.get(), refreshed.getStatus());
    assertEquals(usd("0.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  /**
   * Finds disbursements by their account field.
   */
  private static List<AccountDisbursement> disbursementsOf(Account account) {
    Query<AccountDisbursement> query = new Query<AccountDisbursement>(AccountDisbursement.TYPE.get());
    query.compare(AccountDisbursement.ACCOUNT_PROP.get(), Relop.Equals, account);
    return Lists.newArrayList(query.select());
  }

  @Test
  public void aRestrictedUsersContactSearchNeedsACriterion() {
    Bundle users = new EntityBundleImpl();
    User clerk = newUser(users, "pc-search-clerk", null);
    users.commit();
    actAs(clerk);
    try {
      ContactSearchCriteriaCoreExt criteria = BCEntities.createPlatformEntity(ContactSearchCriteria.TYPE, new EntityBundleImpl());
      // As a clerk with no criterion set, the search throws UserDisplayableException. fail runs
      // only if it returns.
      criteria.searchInternalContacts();
      fail("a search with no criterion ran");
    } catch (UserDisplayableException expected) {
      // the contact configuration plugin asks for at least one criterion
    } finally {
      actAs(null);
    }
  }

  @Test
  public void theDefaultDataLetsANewAccountBeInvoicedMadeDueAndPaid() throws Exception {
    Account account = newAccount("Invoiced Account");
    Bundle plans = new EntityBundleImpl();
    // the new-account page offers the default delinquency plan
    ((Account) plans.add(account)).setDelinquencyPlan((DelinquencyPlan) plans.add(new Query<DelinquencyPlan>(DelinquencyPlan.TYPE.get()).select().getFirstResult()));
    plans.commit();
    Bundle bundle = new EntityBundleImpl();
    AccountGeneral bi = BCEntities.create(AccountGeneral.TYPE, Currency.TC_USD.get(), bundle);
    bi.setAccount((Account) bundle.add(account));
    bi.buildCharge(usd("30.00"), ChargePatternKey.ACCOUNTLATEFEE.get());
    BillingInstructionUtil.executeAndCommit(bi);
    // The invoice of the single item of the 30.00 charge.
    Invoice invoice = bi.getCharges()[0].getInvoiceItems()[0].getInvoice();

    // what the invoice billed and invoice due workers do with the invoice on its bill and due dates
    TestingClock clock = new TestingClock();
    try {
      // The clock moves to the invoice's event date for makeBilled, then to its payment due date
      // for makeDue. Each step commits its own bundle before the next.
      clock.setDateTime(invoice.getEventDate());
      Bundle billing = new EntityBundleImpl();
      ((Invoice) billing.add(invoice)).makeBilled();
      billing.commit();
      clock.setDateTime(invoice.getPaymentDueDate());
      Bundle due = new EntityBundleImpl();
      InternalMethods.asInvoiceInternal((Invoice) due.add(invoice)).makeDue();
      due.commit();
    } finally {
      // Restores real time even if either step throws.
      clock.setDateTime(new Date());
    }
    assertEquals(InvoiceStatus.TC_DUE.get(), reload(invoice).getStatus());
    // Once due, the whole 30.00 charge is owed.
    assertEquals(usd("30.00"), reload(invoice).getAmountDue());

    Bundle payment = new EntityBundleImpl();
    DirectBillPaymentFactory.pay((Account) payment.add(account), usd("30.00"));
    payment.commit();
    // Paying exactly the 30.00 due leaves nothing due on the invoice and nothing unapplied.
    assertEquals(usd("0.00"), reload(invoice).getAmountDue());
    assertEquals(usd("0.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }

  @Test
  public void aBillImmediatelyPolicyChangeIsOneItemBilledToday() {
    Account account = newAccount("Special Handling Account");
    Bundle bundle = new EntityBundleImpl();
    Account inBundle = (Account) bundle.add(account);
    // The period is made on the account in the same bundle. nanoTime keeps the policy number
    // different on each run.
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(inBundle);
    period.setPolicyNumber("PC-" + System.nanoTime());
    Issuance issuance = NewPolicyUtil.createIssuance(inBundle, period);
    // Uses the first payment plan found. The 1200.00 premium it slices must come out as more than
    // one invoice item.
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(new Query<PaymentPlan>(PaymentPlan.TYPE.get()).select().getFirstResult()));
    issuance.buildCharge(usd("1200.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(issuance);
    assertTrue("the payment plan slices the premium", issuance.getCharges()[0].getInvoiceItems().length > 1);

    Bundle change = new EntityBundleImpl();
    // A policy change dated today on the same period, marked bill immediately.
    PolicyChange policyChange = BCEntities.create(PolicyChange.TYPE, Currency.TC_USD.get(), change);
    policyChange.setAssociatedPolicyPeriod((PolicyPeriod) change.add(period));
    policyChange.setModificationDate(DateTimeUtil.getTodaysDate());
    policyChange.setSpecialHandling(SpecialHandling.TC_BILLIMMEDIATELY.get());
    policyChange.buildCharge(usd("120.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(policyChange);

    // The 120.00 is not sliced by the plan. It is one one-time item, billed today.
    InvoiceItem[] items = policyChange.getCharges()[0].getInvoiceItems();
    assertEquals(1, items.length);
    assertEquals(usd("120.00"), items[0].getAmount());
    assertEquals(InvoiceItemType.TC_ONETIME.get(), items[0].getType());
    assertTrue(items[0].isBillToday());
  }

  private static void actAs(User user) {
    // Null stands for the system services user, as in start. The token built for the chosen ID
    // becomes the common service token for the calls that follow.
    Key id = user == null ? PLDependencies.getSuperUserIdentifier().getSystemServicesUserId() : user.getID();
    PLDependencies.getCommonDependencies().setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(id));
  }

  /**
   * Builds a profile with one limit of the given type and USD amount in the caller's bundle. It is
   * not committed here; the caller commits.
   */
  private static AuthorityLimitProfile limitProfile(Bundle bundle, String name, TypeKeyReference<AuthorityLimitType> type, String amount) {
    AuthorityLimitProfile profile = BCEntities.create(AuthorityLimitProfile.TYPE, bundle);
    profile.setName(name);
    AuthorityLimit limit = BCEntities.create(AuthorityLimit.TYPE, bundle);
    limit.setLimitType(type.get());
    limit.setLimitAmount(usd(amount));
    profile.addToLimits(limit);
    return profile;
  }

  /**
   * Builds a credential, a user with the given profile, which may be null, and a membership in the
   * first group with no parent. Nothing is committed; the caller's bundle holds all three.
   */
  private static User newUser(Bundle bundle, String name, AuthorityLimitProfile profile) {
    Credential credential = BCEntities.createPlatformEntity(Credential.TYPE, bundle);
    credential.setUserName(name);
    UserCoreExt user = BCEntities.createPlatformEntity(User.TYPE, bundle);
    user.setCredential(credential);
    user.setAuthorityProfile(profile);
    Query<Group> roots = new Query<Group>(Group.TYPE.get());
    roots.compare(Group.PARENT_PROP.get(), Relop.Equals, null);
    GroupUser member = BCEntities.createPlatformEntity(GroupUser.TYPE, bundle);
    // The stored root group is added to the bundle before the membership refers to it.
    member.setFieldValue(GroupUser.GROUP_PROP.get(), bundle.add(roots.select().getFirstResult()));
    member.setFieldValue(GroupUser.USER_PROP.get(), user);
    return user;
  }

  @SuppressWarnings("unchecked")
  private static <T extends KeyableBean> T reload(T bean) {
    // Loads the bean's committed state by ID into a new bundle. The cast back to the caller's type
    // is unchecked.
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
