/*
 * Handles one item of the account inactivity queue. It unwraps the account from the work item and
 * reads the configured number of days before an account counts as inactive. It then passes both by
 * reflection to a static helper that may create an inactive-account activity. A hold never blocks
 * processing.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;

import gw.api.system.BCConfigParameters;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountInactivityWorkItem;
import gw.lang.reflect.ReflectUtil;
import gw.pl.persistence.core.entity.KeyableBean;

public class AccountInactivityDistributedWorker extends BCDistributedWorker<AccountInactivityWorkItem> {

  @Override
  public KeyableBean extractBeanFromWorkItem(AccountInactivityWorkItem workItem) {
    return ((AccountInactivityWorkItemImpl) workItem).getAccount();
  }

  @Override
  public void processExtractedBeanFromWorkItem(KeyableBean item) {
    int daysBeforeAccountIsConsideredInactive = (Integer) BCConfigParameters.DaysBeforeAccountIsConsideredInactive.getValue();
    Account account = (Account) item;
    ReflectUtil.invokeStaticMethod("gw.activity.AccountInactivityUtil", "maybeCreateAcctInactiveActivity", new Object[]{account, daysBeforeAccountIsConsideredInactive});
  }
  
  @Override
  protected boolean isProcessHeld(KeyableBean keyableBean) {
    return false;
  }
}
