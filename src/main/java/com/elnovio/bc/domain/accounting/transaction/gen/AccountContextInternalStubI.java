/*
 * Widens the public AccountContext stub contract with the setters and link accessors that internal
 * code needs. Each of the three links (Account, Transaction, UnappliedFund) comes as two pairs: an
 * entity getter and setter, and a Key getter and setter for the same link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountTransaction;
import gw.bc.accounting.transaction.typekey.AccountContext;
import gw.pl.persistence.core.Key;

public abstract interface AccountContextInternalStubI
  extends InCurrencySiloInternal, AccountContextStubI, TransactionContextInternal, EditableInternal
{
  /**
   * The public AccountContextStubI declares only getSubtype and getLoadCommandID, so these two
   * setters are reachable only through this internal type.
   */
  public abstract void setSubtype(AccountContext paramAccountContext);
  
  public abstract void setLoadCommandID(Long paramLong);
  
  public abstract Account getAccount();
  
  public abstract void setAccount(Account paramAccount);
  
  /**
   * The Key accessors address the same link as getAccount and setAccount, so they can read or set
   * the reference by its key without going through the Account object.
   */
  public abstract Key getAccountID();
  
  public abstract void setAccountID(Key paramKey);
  
  public abstract AccountTransaction getTransaction();
  
  public abstract void setTransaction(AccountTransaction paramAccountTransaction);
  
  public abstract Key getTransactionID();
  
  public abstract void setTransactionID(Key paramKey);
  
  public abstract UnappliedFund getUnappliedFund();
  
  public abstract void setUnappliedFund(UnappliedFund paramUnappliedFund);
  
  public abstract Key getUnappliedFundID();
  
  public abstract void setUnappliedFundID(Key paramKey);
}
