package com.elnovio.bc;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Query;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.charge.ChargeInitializer;
import gw.api.web.accounting.UIWriteOffCreation;
import gw.api.web.accounting.WriteOffFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.billinginstruction.entity.AccountGeneral;
import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The project's classes the code reaches by name, each through its caller's path, with the rules they rest on. */
public class ProjectClassesTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
    PLDependencies.getCommonDependencies().setServiceToken(PLDependencies.getServiceTokenManager()
        .createAuthenticatedToken(PLDependencies.getSuperUserIdentifier().getSystemServicesUserId()));
  }

  private static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  private static Account newAccount(String name) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    // what the new-account page asks for
    account.setInvoiceDayOfMonth(15);
    account.setBillDateOrDueDateBilling(BillDateOrDueDateBilling.TC_BILLDATEBILLING.get());
    Query<BillingPlan> plans = new Query(BillingPlan.TYPE.get());
    account.setBillingPlan((BillingPlan) bundle.add(plans.select().getFirstResult()));
    bundle.commit();
    return account;
  }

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
    ChargeInitializer initializer = bi.buildCharge(usd("25.00"), ChargePatternKey.ACCOUNTLATEFEE.get());
    // the charges page prepares the entries for the user to look over before executing them
    bi.prepareForManualModification();

    List<? extends ChargeInitializer.Entry> entries = initializer.getEntries();
    assertEquals(1, entries.size());
    assertEquals(usd("25.00"), entries.get(0).getAmount());
    assertEquals(InvoiceItemType.TC_ONETIME.get(), entries.get(0).getInvoiceItemType());
    assertEquals(initializer.getChargeDate(), entries.get(0).getEventDate());
    assertFalse(entries.get(0).isBillToday());
  }

  @Test
  public void aNegativeWriteoffByAnUnrestrictedUserIsExecutedThroughItsApprovalHandler() {
    Account account = newAccount("Negative Writeoff Account");
    Bundle bundle = new EntityBundleImpl();
    AcctNegativeWriteoff writeoff = new WriteOffFactory(bundle).createAccountNegativeWriteOff((Account) bundle.add(account));
    UIWriteOffCreation creation = new UIWriteOffCreation(writeoff);
    creation.setAmount(usd("15.00"));
    creation.doWriteOff();
    bundle.commit();

    assertEquals("the credit written off leaves unapplied", usd("-15.00"), ((Account) new EntityBundleImpl().add(account)).getUnappliedAmount());
  }
}
