package com.elnovio.bc;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.web.policy.NewPolicyUtil;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountTransfer;
import gw.bc.account.entity.AccountTransferPolicyPeriod;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.typekey.HistoryEventType;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Account and policy lifecycle (M11), trouble tickets and holds (M19), activities, notes and history (M20). */
public class LifecycleJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void anEmptyAccountClosesOnceAndASecondCloseIsRefused() {
    Account account = account("Lifecycle Close");
    Bundle page = new EntityBundleImpl();
    Account closing = page.add(account);
    assertTrue(closing.canClose());
    closing.close();
    page.commit();

    Account closed = reload(account);
    assertTrue(closed.isClosed());
    assertNotNull(closed.getCloseDate());
    assertFalse(closed.canClose());
    try {
      new EntityBundleImpl().add(account).close();
      fail("a closed account was closed again");
    } catch (IllegalStateException expected) {
      // a closed account may not be closed
    }
  }

  @Test
  public void anAccountWithAnOpenPolicyMayNotClose() {
    Account account = account("Lifecycle Close With Policy");
    issuePolicy(account, "300.00");
    assertFalse(reload(account).canClose());
  }

  @Test
  public void holdsOfTwoTypesAreReleasedOneByOneAndTheLastReleaseClosesTheTicket() {
    Account account = account("Lifecycle Holds");
    Bundle page = new EntityBundleImpl();
    TroubleTicket ticket = page.add(account).addHold(new HoldType[] {HoldType.TC_DISBURSEMENTS.get(), HoldType.TC_INVOICESENDING.get()});
    page.commit();
    Account held = reload(account);
    assertTrue(held.isTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(held.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertTrue(held.isHeldForInvoiceSending());

    Bundle first = new EntityBundleImpl();
    first.add(account).releaseHold(new HoldType[] {HoldType.TC_DISBURSEMENTS.get()});
    first.commit();
    held = reload(account);
    assertFalse(held.isTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(held.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(reload(ticket).getIsClosed());

    Bundle last = new EntityBundleImpl();
    last.add(account).releaseHold(new HoldType[] {HoldType.TC_INVOICESENDING.get()});
    last.commit();
    held = reload(account);
    assertFalse(held.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get()));
    assertFalse(held.isHeldForInvoiceSending());
    assertTrue(reload(ticket).getIsClosed());
  }

  @Test
  public void theReleaseQueueReleasesTheHoldTypesWhoseDateHasCome() throws Exception {
    Account account = account("Lifecycle Hold Release");
    Bundle page = new EntityBundleImpl();
    TroubleTicket ticket = page.add(account).addHold(new HoldType[] {HoldType.TC_DISBURSEMENTS.get(), HoldType.TC_PAYMENTDISTRIBUTION.get()});
    for (HoldTypeEntry entry : ticket.getHold().getHoldTypes()) {
      boolean due = HoldType.TC_DISBURSEMENTS.get().equals(entry.getHoldType());
      InternalMethods.asHoldTypeEntryInternal(entry).setReleaseDate(DateTimeUtil.addDays(DateTimeUtil.getNow(), due ? -1 : 5, false));
    }
    page.commit();

    new BCMaintenanceToolsImpl().startBatchProcess("ReleaseTtktHoldTypes");
    Account read = reload(account);
    assertFalse(read.isTargetOfHoldType(HoldType.TC_DISBURSEMENTS.get()));
    assertTrue(read.isTargetOfHoldType(HoldType.TC_PAYMENTDISTRIBUTION.get()));
    assertEquals(1, reload(ticket).getHold().getHoldTypes().length);
  }

  @Test
  public void aTicketOnAnAccountIsLinkedToAnotherOnceAndClosed() {
    Account account = account("Lifecycle Ticket");
    Account other = account("Lifecycle Ticket Other");
    Bundle page = new EntityBundleImpl();
    CreateTroubleTicketHelper helper = BCEntities.create(CreateTroubleTicketHelper.TYPE, page);
    TroubleTicket ticket = helper.createTroubleTicket(page.add(account));
    ticket.setTitle("Insured disputes the fee");
    helper.linkTroubleTicketWithAccount(ticket, page.add(other));
    try {
      helper.linkTroubleTicketWithAccount(ticket, page.add(other));
      fail("an account was linked to the ticket twice");
    } catch (UserDisplayableException expected) {
      // one link per account
    }
    page.commit();
    assertEquals(1, reload(account).getActiveTroubleTickets().length);
    assertEquals(1, reload(other).getActiveTroubleTickets().length);
    assertEquals(2, reload(ticket).getTroubleTicketJoinEntities().length);

    Bundle closing = new EntityBundleImpl();
    closing.add(ticket).close();
    closing.commit();
    assertTrue(reload(ticket).getIsClosed());
    assertEquals(0, reload(account).getActiveTroubleTickets().length);
  }

  @Test
  public void aPolicyIsTransferredToAnotherAccountWithItsItems() {
    Account from = account("Lifecycle Transfer From");
    Account to = account("Lifecycle Transfer To");
    PolicyPeriod period = issuePolicy(from, "600.00");

    Bundle page = new EntityBundleImpl();
    AccountTransfer transfer = BCEntities.create(AccountTransfer.TYPE, page);
    transfer.setFromAccount(page.add(from));
    transfer.setToAccount(page.add(to));
    assertTrue(transfer.hasValidToAccount());
    for (AccountTransferPolicyPeriod row : transfer.getPolicyPeriods()) {
      row.setTransfer(true);
    }
    transfer.doTransfer();
    page.commit();

    PolicyPeriod moved = reload(period);
    assertEquals(to.getID(), moved.getPolicy().getAccount().getID());
    assertEquals(0, reload(from).getOpenPolicyPeriods().length);
    assertEquals(1, reload(to).getOpenPolicyPeriods().length);
    MonetaryAmount onTo = usd("0.00");
    for (InvoiceItem item : moved.getInvoiceItems()) {
      assertEquals(to.getID(), ((KeyableBean) item.getPayer()).getID());
      onTo = onTo.add(item.getAmount());
    }
    assertEquals(usd("600.00"), onTo);
  }

  @Test
  public void anAccountsHistoryListsTheEventsAddedToIt() {
    Bundle bundle = new EntityBundleImpl();
    Account account = bundle.add(account("Lifecycle History"));
    account.addHistoryFromGosu(DateTimeUtil.getNow(), HistoryEventType.TC_POLICYCANCELED.get(), "Policy canceled by the insured", null, "R-77", true);
    bundle.commit();

    HistoryCoreExt[] events = InternalMethods.asHistoryEventContainerInternal(reload(account)).getHistoryEvents();
    assertEquals(1, events.length);
    assertEquals("Policy canceled by the insured", events[0].getDescription());
    assertEquals("R-77", events[0].getRefNumber());
    assertEquals(HistoryEventType.TC_POLICYCANCELED.get(), events[0].getEventType());
  }

  static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /** An account as the new-account page makes it. */
  static Account account(String name) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    bundle.commit();
    return account;
  }

  /** A policy issued on the account through a new-policy billing instruction. */
  static PolicyPeriod issuePolicy(Account account, String premium) {
    Bundle bundle = new EntityBundleImpl();
    Account inBundle = bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(inBundle);
    period.setPolicyNumber("LJ-" + System.nanoTime());
    Issuance issuance = NewPolicyUtil.createIssuance(inBundle, period);
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(new Query<PaymentPlan>(PaymentPlan.TYPE.get()).select().getFirstResult()));
    issuance.buildCharge(usd(premium), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  @SuppressWarnings("unchecked")
  static <T extends KeyableBean> T reload(T bean) {
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
