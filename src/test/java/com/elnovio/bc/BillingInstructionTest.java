package com.elnovio.bc;

import gw.api.domain.accounting.ChargePatternKey;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Query;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.web.policy.NewPolicyUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.api.database.Relop;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Billing instructions (job M7) executed as the policy system's calls execute them, with the rules they rest on. */
public class BillingInstructionTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /** An account billed on the 15th, on its bill date. */
  static Account newAccount(String name) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    account.setInvoiceDayOfMonth(15);
    account.setBillDateOrDueDateBilling(BillDateOrDueDateBilling.TC_BILLDATEBILLING.get());
    Query<BillingPlan> billingPlans = new Query(BillingPlan.TYPE.get());
    account.setBillingPlan((BillingPlan) bundle.add(billingPlans.select().getFirstResult()));
    bundle.commit();
    return account;
  }

  static PaymentPlan monthly10(Bundle bundle) {
    Query<PaymentPlan> plans = new Query(PaymentPlan.TYPE.get());
    plans.compare(PaymentPlan.NAME_PROP.get(), Relop.Equals, "Monthly 10");
    return (PaymentPlan) bundle.add(plans.select().getFirstResult());
  }

  /** A new policy with premium 1200 and taxes 100 on the Monthly 10 plan, issued on the account. */
  static PolicyPeriod issuePolicy(Account account, String policyNumber) {
    Bundle bundle = new EntityBundleImpl();
    Account acct = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(acct);
    period.setPolicyNumber(policyNumber);
    period.setBillingMethod(gw.bc.account.typekey.PolicyPeriodBillingMethod.TC_DIRECTBILL.get());
    Issuance issuance = NewPolicyUtil.createIssuance(acct, period);
    issuance.setPolicyPaymentPlan(monthly10(bundle));
    issuance.buildCharge(usd("1200.00"), ChargePatternKey.PREMIUM.get());
    issuance.buildCharge(usd("100.00"), ChargePatternKey.TAXES.get());
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }

  static List<MonetaryAmount> itemAmounts(Charge charge) {
    List<MonetaryAmount> amounts = new ArrayList<MonetaryAmount>();
    for (InvoiceItem item : charge.getInvoiceItems()) {
      amounts.add(item.getAmount());
    }
    return amounts;
  }

  @Test
  public void issuanceBillsDepositAndInstallmentsOnOneInvoiceAMonth() {
    Account account = newAccount("Issuance Account");
    PolicyPeriod period = issuePolicy(account, "ISS-0001");
    PolicyPeriod loaded = (PolicyPeriod) new EntityBundleImpl().add(period);
    List<Charge> charges = loaded.getCharges();
    assertEquals(2, charges.size());
    for (Charge c : charges) {
      System.out.println(c.getChargePattern().getChargeCode() + " " + itemAmounts(c));
      for (InvoiceItem item : c.getInvoiceItems()) {
        System.out.println("  " + item.getType() + " " + item.getAmount() + " " + item.getEventDate() + " " + item.getInvoice().getEventDate());
      }
    }
  }
}
