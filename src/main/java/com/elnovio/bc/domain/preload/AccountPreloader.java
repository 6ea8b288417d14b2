/*
 * Wraps a batch of accounts and lets callers load each account's delinquency-process array through
 * the shared base class.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.account.entity.Account;
import gw.entity.IArrayPropertyInfo;

public class AccountPreloader
  extends PreloaderBase<Account>
{
  public AccountPreloader(Iterable<Account> beans) {
    super(beans);
  }
  
  /**
   * Returns nothing, so the loaded processes cannot be chained into a further preloader from here.
   */
  public void loadDelinquencyProcesses() {
    loadArray((IArrayPropertyInfo) Account.ACCOUNTDELINQUENCYPROCESSES_PROP.get());
  }
}
