/*
 * Pays into, reverses and credits direct-bill accounts against a running server, then checks the
 * balances that result. Each test makes its own account through shared test data and changes it
 * inside a fresh entity bundle, then commits. It then reads the account back through another new
 * bundle. A bundle is never reused after its commit, so each assertion sees stored state and not
 * the objects the test changed. The cases are a payment with nothing billed, its reversal, a
 * refused zero payment, and the order in which negative invoice items are used up.
 */
package com.elnovio.bc;

import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.util.DateUtil;

import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.PolicyChange;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.bc.TestData.newAccount;
import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Direct-bill money received for an account and distributed, with the rules it rests on. */
public class DirectBillPaymentTest {

  /**
   * Runs once before any test, since every test here writes to the server's database.
   */
  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  private static MonetaryAmount unappliedOf(Account account) {
    // The account is added to a brand-new bundle before it is read, so the unapplied amount is the
    // committed one and not a value held in the caller's copy.
    return ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount();
  }

  @Test
  public void cashPaymentWithNothingBilledIsExecutedAndLandsInTheDefaultUnappliedFund() {
    Account account = newAccount("Direct Bill Payment Account");
    assertEquals(account, account.getDefaultUnappliedFund().getAccount());
    // A new account starts with nothing unapplied, so the 125.50 checked below can only have come
    // from this payment.
    assertEquals(usd("0.00"), unappliedOf(account));

    Bundle bundle = new EntityBundleImpl();
    DirectBillMoneyRcvd money = DirectBillPaymentFactory.pay((Account) bundle.add(account), usd("125.50"));
    // The payment is committed before any check, because the checks below read through new
    // bundles.
    bundle.commit();

    assertNotNull(money.getAppliedDate());
    // With no billed items to pay, the test expects no base distribution and the whole 125.50 left
    // in unapplied.
    assertNull("nothing billed, so the payment was not kept", money.getBaseDist());
    assertEquals(usd("125.50"), unappliedOf(account));
    UnappliedFund fund = ((Account) new EntityBundleImpl().add(account)).getDefaultUnappliedFund();
    assertTrue(fund.isDefaultForAccount());
    assertEquals(usd("125.50"), fund.getBalance());
  }

  @Test
  public void reversingTheMoneyTakesItBackOutOfUnapplied() {
    Account account = newAccount("Reversed Payment Account");
    Bundle bundle = new EntityBundleImpl();
    DirectBillMoneyRcvd money = DirectBillPaymentFactory.pay((Account) bundle.add(account), usd("40.00"));
    bundle.commit();

    Bundle reversal = new EntityBundleImpl();
    // The committed money is added to a second bundle because the first one has already committed
    // and reversing needs a writable copy.
    DirectBillMoneyRcvd reversed = (DirectBillMoneyRcvd) reversal.add(money);
    reversed.reverse(PaymentReversalReason.TC_INTERNAL.get());
    reversal.commit();

    assertTrue(reversed.isReversed());
    // 40.00 paid and then reversed leaves 40.00 - 40.00 = 0.00 unapplied.
    assertEquals(usd("0.00"), unappliedOf(account));
  }

  @Test
  public void aZeroPaymentIsRefusedAndNothingIsPosted() {
    Account account = newAccount("Zero Payment Account");
    try {
      DirectBillPaymentFactory.pay((Account) new EntityBundleImpl().add(account), usd("0.00"));
      fail("a zero payment was accepted");
    } catch (IllegalStateException expected) {
      // the money received transaction takes positive amounts only
    }
    // This is checked after the refusal to prove that the failed call posted nothing to the
    // account.
    assertEquals(usd("0.00"), unappliedOf(account));
  }

  @Test
  public void creditsLargerThanTheChargesAreUsedOldestFirstWhateverOrderTheyComeIn() {
    PolicyPeriod period = BillingInstructionTest.issuePolicy(newAccount("Credit Order Account"), "CRD-0001");
    Bundle bundle = new EntityBundleImpl();
    PolicyChange change = BCEntities.create(PolicyChange.TYPE, Currency.TC_USD.get(), bundle);
    change.setAssociatedPolicyPeriod((PolicyPeriod) bundle.add(period));
    change.setModificationDate(DateUtil.currentDate());
    // The credit of -1500.00 is built against the policy from the shared helper, and the comment
    // below counts it as ten items.
    change.buildCharge(usd("-1500.00"), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(change);

    // Ten credits of -150.00 against 1300.00 of premium and taxes, handed over newest first.
    Bundle use = new EntityBundleImpl();
    // The change is reloaded so its charge and items are read as committed. They are then added to
    // the bundle that will commit the distribution.
    Charge credit = (Charge) use.add(BillingInstructionTest.reload(change).getCharges()[0]);
    List<InvoiceItem> credits = new ArrayList<InvoiceItem>(Arrays.asList(credit.getInvoiceItems()));
    // The sort is by event date, descending, so index 0 holds the newest item and the last index
    // holds the oldest.
    credits.sort((a, b) -> b.getEventDate().compareTo(a.getEventDate()));
    DirectBillPaymentFactoryInternal.payFromNegativeInvoiceItems(credit, credits, DBPmntDistributionContext.TC_INVOICEBILLED.get());
    use.commit();

    // Taken oldest first, 1300.00 uses eight full items (8 x 150.00 = 1200.00). The ninth item, at
    // index 1, takes the remaining 100.00. The newest item, at index 0, takes nothing even though
    // it was handed over first.
    assertEquals(usd("-150.00"), BillingInstructionTest.reload(credits.get(credits.size() - 1)).getPaidAmount());
    assertEquals(usd("-100.00"), BillingInstructionTest.reload(credits.get(1)).getPaidAmount());
    assertEquals(usd("0.00"), BillingInstructionTest.reload(credits.get(0)).getPaidAmount());
  }
}
