package com.elnovio.bc;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;


import static com.elnovio.bc.TestData.newAccount;
import static com.elnovio.bc.TestData.usd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Direct-bill money received for an account and distributed (job M1), with the rules it rests on. */
public class DirectBillPaymentTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  private static MonetaryAmount unappliedOf(Account account) {
    return ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount();
  }

  @Test
  public void cashPaymentWithNothingBilledIsExecutedAndLandsInTheDefaultUnappliedFund() {
    Account account = newAccount("Direct Bill Payment Account");
    assertEquals(account, account.getDefaultUnappliedFund().getAccount());
    assertEquals(usd("0.00"), unappliedOf(account));

    Bundle bundle = new EntityBundleImpl();
    DirectBillMoneyRcvd money = DirectBillPaymentFactory.pay((Account) bundle.add(account), usd("125.50"));
    bundle.commit();

    assertNotNull(money.getAppliedDate());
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
    DirectBillMoneyRcvd reversed = (DirectBillMoneyRcvd) reversal.add(money);
    reversed.reverse(PaymentReversalReason.TC_INTERNAL.get());
    reversal.commit();

    assertTrue(reversed.isReversed());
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
    assertEquals(usd("0.00"), unappliedOf(account));
  }
}
