package com.elnovio.bc;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.CommonDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.domain.accounting.BillingInstructionUtil;
import gw.api.domain.accounting.ChargePatternKey;
import gw.api.web.policy.NewPolicyUtil;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountType;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.PaymentPlan;
import gw.pl.contact.entity.Person;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import java.math.BigDecimal;

/** Input the tests make as the program's pages make it: money, a new account, a policy issued on it. */
final class TestData {
  private TestData() {
  }

  static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD.get());
  }

  /** An insured account on the default billing and delinquency plans with a primary payer, as the new-account page makes it. */
  static Account newAccount(String name) {
    Bundle bundle = new EntityBundleImpl();
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    Query<BillingPlan> plans = new Query(BillingPlan.TYPE.get());
    account.setBillingPlan((BillingPlan) bundle.add(plans.select().getFirstResult()));
    account.setDelinquencyPlan(defaultDelinquencyPlan(bundle));
    addPrimaryPayer(account);
    bundle.commit();
    return account;
  }

  /** The default delinquency plan, the one the new-account page offers, in the bundle. */
  static DelinquencyPlan defaultDelinquencyPlan(Bundle bundle) {
    Query<DelinquencyPlan> plans = new Query<DelinquencyPlan>(DelinquencyPlan.TYPE.get());
    plans.compare(DelinquencyPlan.NAME_PROP.get(), Relop.Equals, "Default Delinquency Plan");
    return (DelinquencyPlan) bundle.add(plans.select().getFirstResult());
  }

  /** Gives the new account in its bundle a person as its primary payer, as the new-account page asks for one. */
  static void addPrimaryPayer(Account account) {
    asSignedInUser(() -> {
      Bundle bundle = account.getBundle();
      AccountContact payer = BCEntities.create(AccountContact.TYPE, bundle);
      payer.setContact(BCEntities.createPlatformEntity(Person.TYPE, bundle));
      payer.setPrimaryPayer(true);
      account.addToContacts(payer);
    });
  }

  /** Runs the work as a page does, for the signed-in user (the default data's one user). */
  static void asSignedInUser(Runnable work) {
    CommonDependencies common = PLDependencies.getCommonDependencies();
    ServiceToken before = common.getServiceToken();
    common.setServiceToken(PLDependencies.getServiceTokenManager().createAuthenticatedToken(
        PLDependencies.getSuperUserIdentifier().getSystemServicesUserId()));
    try {
      work.run();
    } finally {
      common.setServiceToken(before);
    }
  }

  /** A policy with one premium charge on the first payment plan, issued through a new-policy billing instruction. */
  static PolicyPeriod issuePolicy(Account account, String premium) {
    Bundle bundle = new EntityBundleImpl();
    Account inBundle = (Account) bundle.add(account);
    PolicyPeriod period = NewPolicyUtil.createNewPolicyPeriod(inBundle);
    period.setPolicyNumber("P-" + System.nanoTime());
    Issuance issuance = NewPolicyUtil.createIssuance(inBundle, period);
    Query<PaymentPlan> plans = new Query(PaymentPlan.TYPE.get());
    issuance.setPolicyPaymentPlan((PaymentPlan) bundle.add(plans.select().getFirstResult()));
    issuance.buildCharge(usd(premium), ChargePatternKey.PREMIUM.get());
    BillingInstructionUtil.executeAndCommit(issuance);
    return period;
  }
}
