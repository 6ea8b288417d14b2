/*
 * Adds read and write access to the AccountWithSuspense link, as an entity or as a Key, on top of
 * the public suspense-context interface and the non-receivable-item context internals.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextInternal;

import gw.bc.account.entity.Account;

public interface AcctSuspenseContextInternalStubI extends AcctSuspenseContextStubI, NonReceivableItemContextInternal {

  public Account getAccountWithSuspense();
  public void setAccountWithSuspense(Account value);
  public gw.pl.persistence.core.Key getAccountWithSuspenseID();
  public void setAccountWithSuspenseID(gw.pl.persistence.core.Key value);
}
