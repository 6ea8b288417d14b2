/*
 * Exercises the performSearch of many search-criteria classes over beans built the way the
 * application's pages and wizards build them, such as write-offs through the write-off factory,
 * suspense payments through the payment factory, and policies through an issuance. Each test
 * commits its data, configures criteria in a fresh bundle, and compares the returned ids, through
 * ids, with just the expected match; every decoy differs in one criterion, such as status,
 * account, amount, payee, reason or dates. Some searches run under an authenticated service token
 * that asUser installs and then restores. Tests that create approved disbursements delete them in
 * a finally block through remove.
 */
package com.elnovio.bc;

import com.elnovio.bc.domain.disbursement.impl.AccountDisbursementImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.account.entity.Account;
import gw.api.database.Query;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.web.policy.NewPolicyUtil;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.Writeoff;
import gw.api.web.accounting.UIWriteOffCreation;
import gw.api.web.accounting.WriteOffFactory;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.transaction.typekey.WriteoffChannel;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.bc.search.entity.PaymentRequestSearchCriteria;
import com.elnovio.bc.domain.payment.impl.PaymentRequestImpl;
import gw.bc.payment.typekey.OutgoingPaymentStatus;
import gw.bc.producer.entity.Producer;
import gw.bc.search.entity.AgcyDisbSearchCriteria;
import gw.bc.search.entity.OutgoingProducerPmntSearchCriteria;
import com.elnovio.bc.domain.disbursement.impl.AgencyDisbursementImpl;
import com.elnovio.bc.domain.payment.impl.OutgoingProducerPmntImpl;
import gw.bc.disbursement.entity.CollateralDisbursement;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.search.entity.CollDisbSearchCriteria;
import gw.bc.search.entity.SuspDisbSearchCriteria;
import com.elnovio.bc.domain.disbursement.impl.CollateralDisbursementImpl;
import com.elnovio.bc.domain.disbursement.impl.SuspenseDisbursementImpl;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.search.entity.AcctDisbSearchCriteria;
import gw.bc.search.entity.ActivitySearchCriteria;
import gw.bc.search.entity.CommissionPlanSearchCriteria;
import gw.bc.search.entity.InvoiceItemSearchCriteria;
import gw.bc.search.entity.DirectSuspPmntItemSearchCriteria;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.commission.entity.CommissionPlan;
import com.elnovio.pl.system.util.DateTimeUtil;
import gw.bc.search.entity.NegWriteoffSearchCrit;
import gw.bc.search.entity.WriteoffSearchCriteria;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.search.entity.ReversibleChargeSearchCriteria;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.User;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Search: each criteria class's performSearch over beans made as the pages make them. */
public class SearchJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    // Every test commits beans and runs searches, so the server must be up before any of them
    // runs.
    StartedServer.ensureStarted();
  }

  @Test
  public void activitySearchFindsTheUsersActivitiesOfTheStatus() {
    Bundle bundle = new EntityBundleImpl();
    User user = user(bundle, "sj-activity-owner");
    User other = user(bundle, "sj-activity-other");
    TroubleTicket ticket = ticket(bundle);
    // The match is the only activity that is both open and assigned to user; the others differ by
    // assignee or by status.
    Activity match = activity(ticket, "Search match", user, ActivityStatus.TC_OPEN.get());
    activity(ticket, "Search other user", other, ActivityStatus.TC_OPEN.get());
    activity(ticket, "Search completed", user, ActivityStatus.TC_COMPLETE.get());
    bundle.commit();

    ActivitySearchCriteria criteria = ActivitySearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setAssignedToUser(user);
    criteria.setStatus(ActivityStatus.TC_OPEN.get());
    // A one-element list asserts that the other user's open activity and the user's completed
    // activity are both left out.
    assertEquals(Arrays.asList(match.getID().getValue()), ids(criteria.performSearch(false)));
  }

  @Test
  public void accountDisbursementSearchMatchesTheStatusAndTheAccountNumber() {
    Bundle bundle = new EntityBundleImpl();
    Account account = account(bundle, "Search Jobs Disb");
    Account other = account(bundle, "Search Jobs Disb Other");
    User clerk = user(bundle, "sj-disb-clerk");
    // Accounts and the clerk are committed first; the disbursements go in a second bundle, into
    // which the helper adds each committed account.
    bundle.commit();
    Bundle disbursements = new EntityBundleImpl();
    AccountDisbursement match = disbursement(disbursements, account, DisbursementStatus.TC_APPROVED.get());
    disbursement(disbursements, account, DisbursementStatus.TC_REJECTED.get());
    AccountDisbursement otherAccounts = disbursement(disbursements, other, DisbursementStatus.TC_APPROVED.get());
    disbursements.commit();

    try {
      AcctDisbSearchCriteria criteria = AcctDisbSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
      criteria.setStatus(DisbursementStatus.TC_APPROVED.get());
      criteria.setAccountNumber(account.getAccountNumber());
      // The search runs as the clerk, logged in as a page user would be, rather than under the
      // current service token.
      assertEquals(Arrays.asList(match.getID().getValue()), searchAs(clerk, () -> criteria.performSearch(false)));
    } finally {
      remove(match, otherAccounts);
    }
  }

  @Test
  public void negativeWriteoffSearchFindsTheAccountsWriteoffsInTheAmountRange() {
    Bundle bundle = new EntityBundleImpl();
    Account account = account(bundle, "Search Jobs NegWo");
    Account other = account(bundle, "Search Jobs NegWo Other");
    bundle.commit();
    Bundle page = new EntityBundleImpl();
    // page.add brings each committed account into this bundle before the write-off; 40.00 lies
    // inside 10.00–100.00, while 400.00 is out of range and the third write-off is on the other
    // account.
    NegativeWriteoff match = page.add(account).doNegativeWriteoff(usd("40.00"), WriteoffChannel.TC_UI.get());
    page.add(account).doNegativeWriteoff(usd("400.00"), WriteoffChannel.TC_UI.get());
    page.add(other).doNegativeWriteoff(usd("40.00"), WriteoffChannel.TC_UI.get());
    page.commit();

    NegWriteoffSearchCrit criteria = NegWriteoffSearchCrit.TYPE.newInstance(new EntityBundleImpl());
    criteria.setAccount(account);
    criteria.setMinAmount(usd("10.00"));
    criteria.setMaxAmount(usd("100.00"));
    assertEquals(Arrays.asList(match.getID().getValue()), ids(criteria.performSearch()));
  }

  @Test
  public void reversibleChargeSearchFindsTheAccountsPolicyChargesInTheAmountRange() {
    Account account = LifecycleJobsTest.account("Search Jobs Charges");
    Account other = LifecycleJobsTest.account("Search Jobs Charges Other");
    // Each policy gets a premium of 250.00 plus taxes; in the range 100.00–500.00 the small
    // policy's 300.00 taxes are in and the 900.00 taxes are out, and the other account's taxes are
    // excluded by account.
    PolicyPeriod small = policyWithTaxes(account, "300.00");
    policyWithTaxes(account, "900.00");
    policyWithTaxes(other, "300.00");

    ReversibleChargeSearchCriteria criteria = ReversibleChargeSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setAccount(account);
    criteria.setMinAmount(usd("100.00"));
    criteria.setMaxAmount(usd("500.00"));
    // The premium charges of the range are not reversible.
    assertEquals(Arrays.asList(taxes(small).getID().getValue()), ids(criteria.performSearch(false)));
  }

  @Test
  public void reversibleChargeSearchRefusesAPolicyOfAnotherAccount() {
    Account account = LifecycleJobsTest.account("Search Jobs Charges Mismatch");
    Account other = LifecycleJobsTest.account("Search Jobs Charges Mismatch Other");
    // The policy is issued on the other account, and the criteria below pair it with the wrong
    // account.
    PolicyPeriod elsewhere = LifecycleJobsTest.issuePolicy(other, "120.00");

    ReversibleChargeSearchCriteria criteria = ReversibleChargeSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setAccount(account);
    criteria.setPolicyPeriod(elsewhere);
    try {
      // performSearch must throw a UserDisplayableException before returning; reaching fail means
      // the mismatch was not rejected.
      criteria.performSearch(false);
      fail("a policy of another account was searched on the account");
    } catch (UserDisplayableException expected) {
      // the policy must be on the account
    }
  }

  @Test
  public void writeoffSearchFindsTheWriteoffsOfTheReasonOnTheAccountsPolicies() {
    Account account = LifecycleJobsTest.account("Search Jobs Writeoffs");
    Account other = LifecycleJobsTest.account("Search Jobs Writeoffs Other");
    PolicyPeriod period = LifecycleJobsTest.issuePolicy(account, "500.00");
    PolicyPeriod elsewhere = LifecycleJobsTest.issuePolicy(other, "500.00");
    // The match is the only write-off that has the minor-adjustment reason and sits on a policy of
    // this account; the 30.00 one differs by reason and the last by account.
    Writeoff match = writeOff(period, "20.00", WriteoffReason.TC_MINORADJUSTMENT.get());
    writeOff(period, "30.00", WriteoffReason.TC_LOWBALANCEINVOICE.get());
    writeOff(elsewhere, "20.00", WriteoffReason.TC_MINORADJUSTMENT.get());

    WriteoffSearchCriteria criteria = WriteoffSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setAccount(account);
    criteria.setReason(WriteoffReason.TC_MINORADJUSTMENT.get());
    assertEquals(Arrays.asList(match.getID().getValue()), ids(criteria.performSearch()));
  }

  @Test
  public void invoiceItemSearchFindsThePayersItemsOfThePolicy() {
    Account account = LifecycleJobsTest.account("Search Jobs Items");
    Account other = LifecycleJobsTest.account("Search Jobs Items Other");
    PolicyPeriod policy = LifecycleJobsTest.issuePolicy(account, "1200.00");
    LifecycleJobsTest.issuePolicy(account, "600.00");
    LifecycleJobsTest.issuePolicy(other, "1200.00");

    InvoiceItemSearchCriteria criteria = InvoiceItemSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    // The payer is given both as the account and by its account number, and the policy is given by
    // its long policy number.
    criteria.setPayingAccount(account);
    criteria.setPayerIsAnAccount(true);
    criteria.setPayerAccountNumber(account.getAccountNumber());
    criteria.setPolicyPeriod(policy.getPolicyNumberLong());
    Set<Long> expected = new HashSet<Long>();
    // Expected ids come from the reloaded policy's own invoice items, so the second policy on the
    // account and the other account's policy must both be excluded.
    for (InvoiceItem item : LifecycleJobsTest.reload(policy).getInvoiceItems()) {
      expected.add(item.getID().getValue());
    }
    // Requiring more than one item makes the set comparison check several rows rather than a
    // single one; sets ignore the order the search returns.
    assertTrue(expected.size() > 1);
    assertEquals(expected, new HashSet<Long>(ids(criteria.performSearch(null))));
  }

  @Test
  public void commissionPlanSearchFindsThePlansInForceByName() {
    Bundle bundle = new EntityBundleImpl();
    // In force now: effective 10 days ago and expiring in 300 days; the expired plan ended 10 days
    // ago and the silver plan has another name.
    CommissionPlan match = commissionPlan(bundle, "SJ Commission Gold", -10, 300);
    commissionPlan(bundle, "SJ Commission Gold Expired", -300, -10);
    commissionPlan(bundle, "SJ Commission Silver", -10, 300);
    bundle.commit();

    CommissionPlanSearchCriteria criteria = CommissionPlanSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    // The lowercase name is also a prefix of the expired plan's name, so that plan is excluded
    // only by its dates.
    criteria.setName("sj commission gold");
    assertEquals(Arrays.asList(match.getID().getValue()), ids(criteria.performSearch(null, false)));
  }

  private static CommissionPlan commissionPlan(Bundle bundle, String name, int effectiveInDays, int expiresInDays) {
    CommissionPlan plan = BCEntities.create(CommissionPlan.TYPE, Currency.TC_USD.get(), bundle);
    plan.setName(name);
    plan.setEffectiveDate(DateTimeUtil.addDays(DateTimeUtil.getNow(), effectiveInDays, false));
    plan.setExpirationDate(DateTimeUtil.addDays(DateTimeUtil.getNow(), expiresInDays, false));
    return plan;
  }

  @Test
  public void directSuspenseItemSearchFindsTheExecutedItemsInTheAmountRange() {
    Account account = LifecycleJobsTest.account("Search Jobs Suspense");
    // 77.70 lies inside 77.00–78.00 and 900.00 does not; each payment gets its own unknown policy
    // number.
    BaseSuspDistItem match = paymentToSuspense(account, "77.70", "SJ-UNKNOWN-1");
    paymentToSuspense(account, "900.00", "SJ-UNKNOWN-2");

    DirectSuspPmntItemSearchCriteria criteria = DirectSuspPmntItemSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setMinAmount(usd("77.00"));
    criteria.setMaxAmount(usd("78.00"));
    // The search runs as the system services user under an authenticated token.
    List<Long> found = asUser(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), () -> ids(criteria.performSearch()));
    assertEquals(Arrays.asList(match.getID().getValue()), found);
  }

  /** A payment the new-payment page puts in suspense for a policy number it does not know. */
  private static BaseSuspDistItem paymentToSuspense(Account account, String amount, String policyNumber) {
    Bundle page = new EntityBundleImpl();
    DirectBillPayment payment = DirectBillPaymentFactory.createNewDirectBillPaymentForUI(page.add(account), false);
    // The money received and the suspense item's gross amount are set to the same value.
    payment.getDirectBillMoneyRcvd().setAmount(usd(amount));
    BaseSuspDistItem item = payment.createAndAddSuspDistItem();
    item.setGrossAmountToApply(usd(amount));
    item.setPolicyNumber(policyNumber);
    // The payment is executed before the commit, so the committed item is the executed one.
    payment.execute();
    page.commit();
    return item;
  }

  /** A premium write-off on the policy as the write-off wizard makes it. */
  private static Writeoff writeOff(PolicyPeriod period, String amount, WriteoffReason reason) {
    Bundle page = new EntityBundleImpl();
    // The factory builds a charge-pattern write-off on the period, which is added into this
    // bundle; UIWriteOffCreation then takes the pattern, reason and amount as the wizard would.
    GrossWriteoff writeoff = new WriteOffFactory(page).createChargePatternWriteOff(page.add(period));
    UIWriteOffCreation creation = new UIWriteOffCreation(writeoff);
    creation.setChargePattern(ChargePatternKey.PREMIUM.get());
    creation.setReason(reason);
    creation.setAmount(usd(amount));
    // doWriteOff runs as the system services user; the lambda returns null only because asUser
    // takes a Supplier.
    asUser(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), () -> {
      creation.doWriteOff();
      return null;
    });
    page.commit();
    return writeoff;
  }

  /** A policy billed a premium of 250.00 and taxes of the given amount. */
  private static PolicyPeriod policyWithTaxes(Account account, String taxes) {
    Bundle bundle = new EntityBundleImpl();
    Account inBundle = bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(inBundle);
    // nanoTime gives each policy its own number, so repeated calls and runs do not share one.
    period.setPolicyNumber("SJ-" + System.nanoTime());
    Issuance issuance = NewPolicyUtil.createIssuance(inBundle, period);
    // Takes the first PaymentPlan the query returns and adds it to this bundle before setting it
    // on the issuance.
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(new Query<PaymentPlan>(PaymentPlan.TYPE.get()).select().getFirstResult()));
    issuance.buildCharge(usd("250.00"), ChargePatternKey.PREMIUM.get());
    issuance.buildCharge(usd(taxes), ChargePatternKey.TAXES.get());
    // Executes the issuance and commits the bundle, so the charges exist once the period is
    // returned.
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  private static Charge taxes(PolicyPeriod period) {
    // Reloads the period to read its committed charges and returns the first whose pattern is
    // taxes.
    for (Charge charge : LifecycleJobsTest.reload(period).getCharges()) {
      if (ChargePatternKey.TAXES.get().equals(charge.getChargePattern())) {
        return charge;
      }
    }
    throw new AssertionError("no taxes on " + period);
  }

  @Test
  public void suspenseDisbursementSearchMatchesThePayeeAndTheStatus() {
    Bundle bundle = new EntityBundleImpl();
    // Of the three, only the match has both an approved status and the Harlow payee; the sent
    // Harlow disbursement differs by status and the Quint one by payee.
    SuspenseDisbursement match = suspenseDisbursement(bundle, "Sj Payee Harlow", DisbursementStatus.TC_APPROVED.get());
    suspenseDisbursement(bundle, "Sj Payee Harlow", DisbursementStatus.TC_SENT.get());
    SuspenseDisbursement otherPayees = suspenseDisbursement(bundle, "Sj Payee Quint", DisbursementStatus.TC_APPROVED.get());
    bundle.commit();

    try {
      SuspDisbSearchCriteria criteria = SuspDisbSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
      // A lowercase fragment of the payee, so the search is expected to match on part of the name
      // regardless of case.
      criteria.setPayee("sj payee harl");
      criteria.setStatus(DisbursementStatus.TC_APPROVED.get());
      assertEquals(Arrays.asList(match.getID().getValue()), ids(criteria.performSearch(false)));
    } finally {
      remove(match, otherPayees);
    }
  }

  @Test
  public void collateralDisbursementSearchMatchesTheAccountOfTheCollateral() {
    Account account = LifecycleJobsTest.account("Search Jobs Coll Disb");
    Account other = LifecycleJobsTest.account("Search Jobs Coll Disb Other");
    Bundle bundle = new EntityBundleImpl();
    // Each disbursement is tied to its account's collateral, and the search is by account number
    // only.
    CollateralDisbursement match = collateralDisbursement(bundle, account);
    CollateralDisbursement otherAccounts = collateralDisbursement(bundle, other);
    bundle.commit();

    try {
      CollDisbSearchCriteria criteria = CollDisbSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
      criteria.setAccountNumber(account.getAccountNumber());
      List<Long> found = asUser(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), () -> ids(criteria.performSearch(false)));
      assertEquals(Arrays.asList(match.getID().getValue()), found);
    } finally {
      remove(match, otherAccounts);
    }
  }

  @Test
  public void agencyDisbursementSearchMatchesTheProducersName() {
    Bundle bundle = new EntityBundleImpl();
    // The nanoTime suffix makes each producer name unique across runs; the search uses a lowercase
    // prefix that only the Marlow producer has.
    AgencyDisbursement match = agencyDisbursement(bundle, producer(bundle, "Sj Agency Marlow " + System.nanoTime()));
    AgencyDisbursement otherProducers = agencyDisbursement(bundle, producer(bundle, "Sj Agency Pell " + System.nanoTime()));
    bundle.commit();

    try {
      AgcyDisbSearchCriteria criteria = AgcyDisbSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
      criteria.setProducerName("sj agency marlow");
      List<Long> found = asUser(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), () -> ids(criteria.performSearch(false)));
      assertEquals(Arrays.asList(match.getID().getValue()), found);
    } finally {
      remove(match, otherProducers);
    }
  }

  /** Removes the approved disbursements a search was run over, so that no later Disbursement queue run finds them. */
  private static void remove(KeyableBean... disbursements) {
    // All deletes share one bundle and one commit.
    Bundle bundle = new EntityBundleImpl();
    for (KeyableBean disbursement : disbursements) {
      bundle.delete(disbursement);
    }
    bundle.commit();
  }

  @Test
  public void outgoingProducerPaymentSearchMatchesThePayeeCheckNumberAndStatus() {
    Bundle bundle = new EntityBundleImpl();
    // One base number per run; all three check numbers start with it, so payee and status must
    // narrow the result to the match.
    String check = "SJ" + System.nanoTime();
    OutgoingProducerPmnt match = outgoingProducerPayment(bundle, "Sj Payee Ostrander", check + "1", OutgoingPaymentStatus.TC_ISSUED.get());
    outgoingProducerPayment(bundle, "Sj Payee Ostrander", check + "2", OutgoingPaymentStatus.TC_CLEARED.get());
    // Excluded by payee only; the cleared Ostrander payment above is excluded by status only.
    outgoingProducerPayment(bundle, "Sj Payee Vance", check + "3", OutgoingPaymentStatus.TC_ISSUED.get());
    bundle.commit();

    OutgoingProducerPmntSearchCriteria criteria = OutgoingProducerPmntSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setPayee("sj payee ost");
    criteria.setCheckNumber(check);
    criteria.setStatus(OutgoingPaymentStatus.TC_ISSUED.get());
    List<Long> found = asUser(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), () -> ids(criteria.performSearch(false)));
    assertEquals(Arrays.asList(match.getID().getValue()), found);
  }

  @Test
  public void paymentRequestSearchMatchesTheAccountAndTheStatus() {
    Bundle bundle = new EntityBundleImpl();
    Account account = account(bundle, "Search Jobs Requests");
    PaymentRequest match = paymentRequest(bundle, account, PaymentRequestStatus.TC_REQUESTED.get());
    paymentRequest(bundle, account, PaymentRequestStatus.TC_CANCELED.get());
    // The other account is created inline in the same bundle, so its requested payment differs
    // from the match only by account.
    paymentRequest(bundle, account(bundle, "Search Jobs Requests Other"), PaymentRequestStatus.TC_REQUESTED.get());
    bundle.commit();

    PaymentRequestSearchCriteria criteria = PaymentRequestSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setAccountNumber(account.getAccountNumber());
    criteria.setStatus(PaymentRequestStatus.TC_REQUESTED.get());
    List<Long> found = asUser(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), () -> ids(criteria.performSearch(false)));
    assertEquals(Arrays.asList(match.getID().getValue()), found);
  }

  private static PaymentRequest paymentRequest(Bundle bundle, Account account, PaymentRequestStatus status) {
    PaymentRequestImpl request = (PaymentRequestImpl) BCEntities.create(PaymentRequest.TYPE, Currency.TC_USD.get(), bundle);
    request.setAccount(account);
    request.setAmount(usd("65.00"));
    request.setRequestDate(DateTimeUtil.getNow());
    request.setStatus(status);
    return request;
  }

  private static OutgoingProducerPmnt outgoingProducerPayment(Bundle bundle, String payee, String checkNumber, OutgoingPaymentStatus status) {
    // The check number is stored as the payment's reference number.
    OutgoingProducerPmntImpl payment = (OutgoingProducerPmntImpl) BCEntities.create(OutgoingProducerPmnt.TYPE, Currency.TC_USD.get(), bundle);
    payment.setPayTo(payee);
    payment.setRefNumber(checkNumber);
    payment.setStatus(status);
    payment.setAmount(usd("55.00"));
    return payment;
  }

  private static Producer producer(Bundle bundle, String name) {
    Producer producer = BCEntities.create(Producer.TYPE, Currency.TC_USD.get(), bundle);
    producer.setName(name);
    return producer;
  }

  private static AgencyDisbursement agencyDisbursement(Bundle bundle, Producer producer) {
    AgencyDisbursementImpl disbursement = (AgencyDisbursementImpl) BCEntities.create(AgencyDisbursement.TYPE, Currency.TC_USD.get(), bundle);
    disbursement.setProducer(producer);
    disbursement.setAmount(usd("44.00"));
    disbursement.setStatus(DisbursementStatus.TC_APPROVED.get());
    return disbursement;
  }

  private static SuspenseDisbursement suspenseDisbursement(Bundle bundle, String payee, DisbursementStatus status) {
    // Each suspense disbursement gets its own 12.00 suspense payment in the same bundle.
    SuspensePayment payment = BCEntities.create(SuspensePayment.TYPE, Currency.TC_USD.get(), bundle);
    payment.setAmount(usd("12.00"));
    SuspenseDisbursementImpl disbursement = (SuspenseDisbursementImpl) BCEntities.create(SuspenseDisbursement.TYPE, Currency.TC_USD.get(), bundle);
    disbursement.setSuspensePayment(payment);
    disbursement.setPayTo(payee);
    disbursement.setStatus(status);
    return disbursement;
  }

  private static CollateralDisbursement collateralDisbursement(Bundle bundle, Account account) {
    CollateralDisbursementImpl disbursement = (CollateralDisbursementImpl) BCEntities.create(CollateralDisbursement.TYPE, Currency.TC_USD.get(), bundle);
    // The account is added to this bundle so its collateral can be read and linked here.
    disbursement.setCollateral(bundle.add(account).getCollateral());
    disbursement.setAmount(usd("30.00"));
    disbursement.setStatus(DisbursementStatus.TC_APPROVED.get());
    return disbursement;
  }

  private static AccountDisbursement disbursement(Bundle bundle, Account account, DisbursementStatus status) {
    AccountDisbursementImpl disbursement = (AccountDisbursementImpl) BCEntities.create(AccountDisbursement.TYPE, Currency.TC_USD.get(), bundle);
    // The account was committed in another bundle, so it is added to this one before being set.
    disbursement.setAccount(bundle.add(account));
    disbursement.setAmount(new MonetaryAmount(new BigDecimal("10.00"), Currency.TC_USD.get()));
    disbursement.setStatus(status);
    return disbursement;
  }

  private static Activity activity(TroubleTicket ticket, String subject, User user, ActivityStatus status) {
    // The activity is created from the ticket; its assigned user is set through the property value
    // rather than a typed setter.
    Activity activity = ticket.createActivity();
    activity.setSubject(subject);
    activity.setStatus(status);
    activity.setFieldValue(Activity.ASSIGNEDUSER_PROP.get(), user);
    return activity;
  }

  private static TroubleTicket ticket(Bundle bundle) {
    // The ticket is made through a helper bean created in the bundle.
    TroubleTicket ticket = BCEntities.create(CreateTroubleTicketHelper.TYPE, bundle).createTroubleTicket(null);
    ticket.setTitle("Search jobs");
    return ticket;
  }

  private static User user(Bundle bundle, String name) {
    // A credential with the user name is created first and then linked to the new user.
    Credential credential = BCEntities.createPlatformEntity(Credential.TYPE, bundle);
    credential.setUserName(name);
    UserCoreExt user = BCEntities.createPlatformEntity(User.TYPE, bundle);
    user.setCredential(credential);
    return user;
  }

  private static Account account(Bundle bundle, String name) {
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    return account;
  }

  /** The ids of the rows found; a search view's row has the id of the bean it shows. */
  private static List<Long> ids(Iterable<?> found) {
    List<Long> ids = new ArrayList<Long>();
    for (Object bean : found) {
      // Each result is cast to KeyableBean; anything else would throw a ClassCastException.
      ids.add(((KeyableBean) bean).getID().getValue());
    }
    return ids;
  }

  /** Runs the search as the given user, logged in as a page's user is. */
  private static List<Long> searchAs(User user, Supplier<Iterable<?>> search) {
    // Passes the user's id to asUser, then turns the results into ids.
    return ids(asUser(user.getID(), search));
  }

  /** Runs the action as the user of the given id, logged in as a page's user is. */
  private static <T> T asUser(Key userID, Supplier<T> action) {
    CommonDependencies common = PLDependencies.getCommonDependencies();
    // The caller's token is kept so that it can be put back afterwards.
    ServiceToken caller = common.getServiceToken();
    common.setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(userID));
    try {
      return action.get();
    } finally {
      // Restores the caller's token even when the action throws, so later tests keep their own
      // identity.
      common.setServiceToken(caller);
    }
  }
}
