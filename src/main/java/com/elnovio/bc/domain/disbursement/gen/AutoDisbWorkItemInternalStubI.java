/*
 * Gives internal code write access to the work item's subtype and account link, with the account
 * also readable as a raw key. This sits on top of the internal interfaces for silo, keyable bean
 * and work queue behavior.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.account.entity.Account;
import gw.bc.disbursement.typekey.AutoDisbWorkItem;
import gw.pl.persistence.core.Key;

/**
 * AutoDisbWorkItem internal interface
 */
@SuppressWarnings("unused")
public interface AutoDisbWorkItemInternalStubI extends NotInCurrencySiloInternal, AutoDisbWorkItemStubI, KeyableBeanInternal, WorkItemInternal
{
  public void setSubtype( AutoDisbWorkItem value );

  public Account getAccount();

  public void setAccount( Account value );

  public Key getAccountID();

  public void setAccountID( Key value );
}
