/*
 * Checks three of the project's own queries against committed data: a credit search, the
 * invoice-due work queue's finder, and an account's payment-request rows with their summed amount.
 * Each test builds USD beans in one bundle through the private helpers, commits them, and then
 * queries from a fresh bundle, so only committed rows can be found. Decoys differ from the
 * expected beans in a single attribute, such as amount, reason, status, due date or deletion, so a
 * pass shows that attribute is filtered. The invoice test deletes every invoice it made in a
 * finally block, because the finder reads all committed data.
 */
package com.elnovio.bc;

import com.elnovio.bc.domain.invoice.impl.AccountInvoiceImpl;
import com.elnovio.bc.domain.invoice.impl.InvoiceDueWorkItemImpl;
import com.elnovio.bc.domain.invoice.impl.InvoiceDueWorkQueue;
import com.elnovio.bc.domain.payment.impl.PaymentRequestImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.workqueue.WorkItemCreator;

import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.Credit;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceDueWorkItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.search.entity.CreditSearchCriteria;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;

/** The project's own queries over committed beans: a search, a work queue's finder, a sum, and retired rows. */
public class QueryJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    // Every test commits beans and queries them, so the server must be up before any of them runs.
    StartedServer.ensureStarted();
  }

  private static Date daysFromNow(int days) {
    // The long literal makes the product a long, so larger day counts cannot overflow an int: 20
    // days is 1,728,000,000 ms, which still fits, but 25 days (2,160,000,000 ms) would not.
    return new Date(DateTimeUtil.getNow().getTime() + days * 86400000L);
  }

  @Test
  public void creditSearchFindsTheCreditsOfTheReasonInTheAmountRange() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Account account = account(bundle, "Query Jobs Credit");
    // Only this credit has both the goodwill reason and an amount inside 100.00–200.00; the 999.00
    // goodwill credit is out of range and the 150.00 credit has the interest reason.
    Credit match = credit(bundle, account, "150.00", CreditType.TC_GOODWILL.get());
    credit(bundle, account, "999.00", CreditType.TC_GOODWILL.get());
    credit(bundle, account, "150.00", CreditType.TC_INTEREST.get());
    bundle.commit();

    // The criteria live in their own bundle, so the search sees only what the commit above wrote.
    CreditSearchCriteria criteria = CreditSearchCriteria.TYPE.newInstance(new EntityBundleImpl());
    criteria.setReason(CreditType.TC_GOODWILL.get());
    criteria.setMinAmount(usd("100.00"));
    criteria.setMaxAmount(usd("200.00"));
    List<Key> found = new ArrayList<Key>();
    for (Object c : criteria.performSearch()) {
      found.add(((Credit) c).getID());
    }
    // Comparing with a one-element list asserts both that the match is found and that neither
    // decoy is.
    assertEquals(Arrays.asList(match.getID()), found);
  }

  @Test
  public void invoiceDueFinderGroupsTheBilledInvoicesPastTheirDueDateByAccount() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Account first = account(bundle, "Query Jobs Due A");
    Account second = account(bundle, "Query Jobs Due B");
    // Negative days put the payment due date in the past: firstLater was due 10 days ago and
    // firstEarlier 20 days ago, while notDue, planned and writtenOff each miss by due date or
    // status.
    AccountInvoice firstLater = invoice(bundle, first, -10, InvoiceStatus.TC_BILLED.get());
    AccountInvoice firstEarlier = invoice(bundle, first, -20, InvoiceStatus.TC_BILLED.get());
    AccountInvoice notDue = invoice(bundle, first, 10, InvoiceStatus.TC_BILLED.get());
    AccountInvoice planned = invoice(bundle, first, -10, InvoiceStatus.TC_PLANNED.get());
    AccountInvoice secondDue = invoice(bundle, second, -5, InvoiceStatus.TC_BILLED.get());
    AccountInvoice writtenOff = invoice(bundle, second, -5, InvoiceStatus.TC_WRITTENOFF.get());
    bundle.commit();

    try {
      InvoiceDueWorkQueue queue = new InvoiceDueWorkQueue();
      List<List<Key>> workItems = new ArrayList<List<Key>>();
      // The finder scans all committed data, so its targets can include invoices from other tests
      // or runs.
      Iterator<?> targets = queue.getFinder().findTargets();
      while (targets.hasNext()) {
        InvoiceDueWorkItem item = createWorkItem(queue, targets.next());
        List<Key> keys = ((InvoiceDueWorkItemImpl) item).keysToProcess().getKeys();
        // Keeps only the work items that hold at least one of this test's due invoices, so rows
        // from elsewhere do not upset the expected list.
        if (!Collections.disjoint(keys, Arrays.asList(firstLater.getID(), firstEarlier.getID(), secondDue.getID()))) {
          workItems.add(keys);
        }
      }
      // One work item per account, its invoices by payment due date; the rest are not due yet or not billed.
      assertEquals(Arrays.asList(Arrays.asList(firstEarlier.getID(), firstLater.getID()), Arrays.asList(secondDue.getID())), workItems);
    } finally {
      // The invoices have no invoice stream: no later Invoice or InvoiceDue queue run is to find them.
      Bundle removal = new EntityBundleImpl();
      for (AccountInvoice invoice : Arrays.asList(firstLater, firstEarlier, notDue, planned, secondDue, writtenOff)) {
        removal.delete(invoice);
      }
      removal.commit();
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static InvoiceDueWorkItem createWorkItem(InvoiceDueWorkQueue queue, Object target) {
    // The raw WorkItemCreator cast lets the untyped target from findTargets be passed in; the item
    // is created in a bundle of its own.
    return (InvoiceDueWorkItem) ((WorkItemCreator) queue.getWorkItemCreator()).createWorkItem(target, queue.getQueueType(), new EntityBundleImpl());
  }

  private static AccountInvoice invoice(Bundle bundle, Account account, int dueInDays, InvoiceStatus status) {
    AccountInvoiceImpl invoice = (AccountInvoiceImpl) BCEntities.create(AccountInvoice.TYPE, Currency.TC_USD.get(), bundle);
    invoice.setAccount(account);
    // The event date is always 20 days before the due date: for dueInDays -10 it is 30 days ago
    // and the payment is due 10 days ago.
    invoice.setEventDate(daysFromNow(dueInDays - 20));
    invoice.setPaymentDueDate(daysFromNow(dueInDays));
    invoice.setStatus(status);
    return invoice;
  }

  @Test
  public void aRetiredPaymentRequestLeavesTheAccountsRowsAndSum() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    Account account = account(bundle, "Query Jobs Retired");
    // Together the two requests total 100.00; only the 40.00 one should remain in the rows and the
    // sum.
    PaymentRequest kept = paymentRequest(bundle, account, "40.00");
    PaymentRequest retired = paymentRequest(bundle, account, "60.00");
    bundle.commit();
    // The deletion is committed in a second bundle after the first commit, so the row existed and
    // was then removed.
    Bundle removal = new EntityBundleImpl();
    removal.delete(retired);
    removal.commit();

    StandardQueryBeanResultWithSummary<PaymentRequest> requests = (StandardQueryBeanResultWithSummary<PaymentRequest>) account.getPaymentRequests();
    // getOnlyResult asserts exactly one row is left.
    assertEquals(Arrays.asList(kept.getID()), Arrays.asList(requests.getOnlyResult().getID()));
    // compareTo ignores scale, so a summary of 40.0 or 40.000 still equals 40.00; a result of
    // 100.00 would mean the deleted request was still counted.
    assertEquals(0, new BigDecimal("40.00").compareTo((BigDecimal) requests.getSummaryResults().getOnlyResult().getColumn(0)));
  }

  private static PaymentRequest paymentRequest(Bundle bundle, Account account, String amount) {
    PaymentRequestImpl request = (PaymentRequestImpl) BCEntities.create(PaymentRequest.TYPE, Currency.TC_USD.get(), bundle);
    request.setAccount(account);
    request.setAmount(usd(amount));
    request.setRequestDate(DateTimeUtil.getNow());
    return request;
  }

  private static Account account(Bundle bundle, String name) {
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    return account;
  }

  private static Credit credit(Bundle bundle, Account account, String amount, CreditType type) {
    Credit credit = BCEntities.create(Credit.TYPE, Currency.TC_USD.get(), bundle);
    credit.setAccount(account);
    credit.setAmount(usd(amount));
    credit.setCreditType(type);
    return credit;
  }
}
