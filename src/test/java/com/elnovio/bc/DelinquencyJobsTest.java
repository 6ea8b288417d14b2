package com.elnovio.bc;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyPlanEventImpl;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Query;
import gw.api.tools.TestingClock;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanEvent;
import gw.bc.delinquency.entity.DelinquencyPlanReason;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.typekey.DelinquencyEventName;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.delinquency.typekey.DelinquencyTriggerBasis;
import gw.bc.invoice.entity.BillingPlan;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workflow.typekey.Workflow;

import org.junit.BeforeClass;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** Delinquency (M18): a plan's events driven by the Workflow queue as the testing clock moves. */
public class DelinquencyJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void thePlansEventsRunAsTheClockReachesThem() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    DelinquencyPlan plan = plan(bundle, "Dlq Jobs Plan A");
    Account account = account(bundle, "Dlq Jobs A", plan);
    bundle.commit();
    Bundle page = new EntityBundleImpl();
    DelinquencyProcess process = page.add(account).startDelinquency(DelinquencyReason.TC_PASTDUE.get());
    page.commit();
    System.out.println("events " + process.getDelinquencyEvents() + " status " + process.getStatus());
    System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("Workflow"));
    TestingClock clock = new TestingClock();
    try {
      clock.setDateTime(DateTimeUtil.addDays(new Date(), 3, false));
      System.out.println(new BCMaintenanceToolsImpl().startBatchProcess("Workflow"));
      DelinquencyProcess found = reload(process);
      System.out.println("inception " + found.getInceptionDate() + " step " + found.getWorkflowStep());
    } finally {
      clock.setDateTime(new Date());
    }
  }

  static DelinquencyPlan plan(Bundle bundle, String name) {
    DelinquencyPlan plan = BCEntities.create(DelinquencyPlan.TYPE, Currency.TC_USD.get(), bundle);
    plan.setName(name);
    plan.setEffectiveDate(DateTimeUtil.addDays(new Date(), -10, false));
    plan.setGracePeriodDays(2);
    plan.setLateFeeAmount(new MonetaryAmount(new BigDecimal("25.00"), Currency.TC_USD.get()));
    DelinquencyPlanReason reason = BCEntities.create(DelinquencyPlanReason.TYPE, bundle);
    reason.setDelinquencyReason(DelinquencyReason.TC_PASTDUE.get());
    reason.setWorkflowType(Workflow.getTypeKey("DelProcessWorkflow"));
    plan.addToDelinquencyPlanReasons(reason);
    event(bundle, reason, "LateFee", 0);
    return plan;
  }

  static void event(Bundle bundle, DelinquencyPlanReason reason, String name, int offset) {
    DelinquencyPlanEventImpl event = (DelinquencyPlanEventImpl) BCEntities.create(DelinquencyPlanEvent.TYPE, bundle);
    event.setEventName(DelinquencyEventName.getTypeKey(name));
    event.setTriggerBasis(DelinquencyTriggerBasis.TC_INCEPTION.get());
    event.setOffsetDays(offset);
    event.setRelativeOrder(1);
    event.setAutomatic(true);
    reason.addToPlanEvents(event);
  }

  static Account account(Bundle bundle, String name, DelinquencyPlan plan) {
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    account.setBillingPlan((BillingPlan) bundle.add(new Query<BillingPlan>(BillingPlan.TYPE.get()).select().getFirstResult()));
    account.setDelinquencyPlan(plan);
    return account;
  }

  @SuppressWarnings("unchecked")
  static <T extends KeyableBean> T reload(T bean) {
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
