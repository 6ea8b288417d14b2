package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.bc.account.entity.Account;
import gw.bc.accounting.typekey.ChargeProRataTxWorkItem;
import gw.pl.persistence.core.Key;

/**
 * Internal interface of the ChargeProRataTxWorkItem entity.
 */
public interface ChargeProRataTxWorkItemInternalStubI extends ChargeProRataTxWorkItemStubI, NotInCurrencySiloInternal, KeyableBeanInternal, WorkItemInternal 
{
   /**
    * 
    * @param value The new value for the Subtype property
    */
   public void setSubtype(ChargeProRataTxWorkItem value);

  /**
    *
    * @return The value for the Account property
    */
   public Account getAccount();
 /**
    *
    * @param value The new value for the Account property
    */
   public void setAccount(Account value);

  /**
    * Retrieves the foreign key column used for the AccountID link.
    * 
    * @return The value of AccountID
    */
   public Key getAccountID();
 /**
    * Sets the foreign key column representing the AccountID link.
    * 
    * @param value The new value for AccountID
    */
   public void setAccountID(Key value);

}
