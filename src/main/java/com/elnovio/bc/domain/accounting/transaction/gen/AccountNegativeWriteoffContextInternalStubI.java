/*
 * Adds the AcctNegativeWriteoff link to the internal account-context contract. The link is
 * reachable both as the entity and as its Key.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountContextInternal;

import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.pl.persistence.core.Key;

public abstract interface AccountNegativeWriteoffContextInternalStubI
  extends AccountNegativeWriteoffContextStubI, AccountContextInternal
{
  public abstract AcctNegativeWriteoff getAcctNegativeWriteoff();
  
  public abstract void setAcctNegativeWriteoff(AcctNegativeWriteoff paramAcctNegativeWriteoff);
  
  /**
   * Addresses the same link as the entity accessors above, by Key instead of by object.
   */
  public abstract Key getAcctNegativeWriteoffID();
  
  public abstract void setAcctNegativeWriteoffID(Key paramKey);
}
