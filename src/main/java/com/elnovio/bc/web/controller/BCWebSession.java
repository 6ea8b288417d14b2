/*
 * Per-user web session that keeps three most-recently-used lists: accounts, policy periods and
 * producers. Each list is created on first request and then reused for the rest of the session.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.pl.web.controller.WebSession;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;

/**
 * Holds the web session for a user of BillingCenter. Various kinds of data can be saved temporarily in the session object.
 */
public class BCWebSession extends WebSession {

  private MostRecentSessionItemList<Account>  recentAccounts;
  private MostRecentSessionItemList<PolicyPeriod>  recentPolicyPeriods;
  private MostRecentSessionItemList<Producer>  recentProducers;

  /**
   * Capacity passed to every list built here; one value is shared by all three kinds.
   */
  public static final int MAX_ITEMS_IN_MRU_LIST = 8;

  public MostRecentSessionItemList<Account> mostRecentAccounts() {
    // Built on the first call only. Building it reads the saved account IDs from the current
    // user's settings, so that load happens here and not when the session is created.
    if (recentAccounts == null) {
      recentAccounts = new MostRecentSessionItemList<Account>(MAX_ITEMS_IN_MRU_LIST, new AccountSessionItemFactory());
    }
    return recentAccounts;
  }

  public MostRecentSessionItemList<PolicyPeriod> mostRecentPolicyPeriods() {
    if (recentPolicyPeriods == null) {
      recentPolicyPeriods = new MostRecentSessionItemList<PolicyPeriod>(MAX_ITEMS_IN_MRU_LIST, new PolicyPeriodSessionItemFactory());
    }
    return recentPolicyPeriods;
  }

  public MostRecentSessionItemList<Producer> mostRecentProducers() {
    if (recentProducers == null) {
      recentProducers = new MostRecentSessionItemList<Producer>(MAX_ITEMS_IN_MRU_LIST, new ProducerSessionItemFactory());
    }
    return recentProducers;
  }

}
