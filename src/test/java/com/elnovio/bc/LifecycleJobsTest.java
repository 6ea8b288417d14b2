package com.elnovio.bc;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountType;
import gw.bc.history.entity.HistoryCoreExt;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Account and policy lifecycle (M11), trouble tickets and holds (M19), activities, notes and history (M20). */
public class LifecycleJobsTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void anAccountsHistoryListsTheEventsAddedToIt() {
    Bundle bundle = new EntityBundleImpl();
    Account account = account(bundle, "Lifecycle History");
    account.addHistoryFromGosu(DateTimeUtil.getNow(), HistoryEventType.TC_POLICYCANCELED.get(), "Policy canceled by the insured", null, "R-77", true);
    bundle.commit();

    HistoryCoreExt[] events = InternalMethods.asHistoryEventContainerInternal(reload(account)).getHistoryEvents();
    assertEquals(1, events.length);
    assertEquals("Policy canceled by the insured", events[0].getDescription());
    assertEquals("R-77", events[0].getRefNumber());
    assertEquals(HistoryEventType.TC_POLICYCANCELED.get(), events[0].getEventType());
  }

  static Account account(Bundle bundle, String name) {
    Account account = BCEntities.create(Account.TYPE, Currency.TC_USD.get(), bundle);
    account.setAccountName(name);
    account.setAccountType(AccountType.TC_INSURED.get());
    return account;
  }

  @SuppressWarnings("unchecked")
  static <T extends KeyableBean> T reload(T bean) {
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
