/*
 * Declares what the inactivity work item stub implements beyond its public interface: assigning
 * the subtype, and reading or writing the account link as a Key as well as an entity.
 */
package com.elnovio.bc.domain.account.gen;

public interface AccountInactivityWorkItemInternalStubI
    extends com.elnovio.bc.domain.account.gen.AccountInactivityWorkItemStubI, 
            com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, 
            com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal, 
            com.elnovio.pl.domain.workqueue.impl.WorkItemInternal
{
  public void setSubtype(gw.bc.account.typekey.AccountInactivityWorkItem value);

  public gw.bc.account.entity.Account getAccount();
  public void setAccount(gw.bc.account.entity.Account value);
  public gw.pl.persistence.core.Key getAccountID();
  public void setAccountID(gw.pl.persistence.core.Key value);

}
