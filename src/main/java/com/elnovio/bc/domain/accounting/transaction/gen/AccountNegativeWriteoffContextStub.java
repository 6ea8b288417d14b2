/*
 * Extends AccountContextImpl with the AcctNegativeWriteoff link, read and written through
 * ACCTNEGATIVEWRITEOFF_PROP. It uses the same field-access pattern as AccountContextStub.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountContextImpl;

import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.pl.persistence.core.Key;

public abstract class AccountNegativeWriteoffContextStub extends AccountContextImpl implements AccountNegativeWriteoffContextInternalStubI
{
  public AcctNegativeWriteoff getAcctNegativeWriteoff()
  {
    return (AcctNegativeWriteoff)getFieldValue(AccountNegativeWriteoffContextStubI.ACCTNEGATIVEWRITEOFF_PROP.get());
  }
  
  public void setAcctNegativeWriteoff(AcctNegativeWriteoff value)
  {
    setFieldValue(AccountNegativeWriteoffContextStubI.ACCTNEGATIVEWRITEOFF_PROP.get(), value);
  }
  
  /**
   * Uses getRawFieldValue, so it returns the stored Key rather than the resolved
   * AcctNegativeWriteoff.
   */
  public Key getAcctNegativeWriteoffID()
  {
    return (Key)getRawFieldValue(AccountNegativeWriteoffContextStubI.ACCTNEGATIVEWRITEOFF_PROP.get());
  }
  
  /**
   * Writes the same ACCTNEGATIVEWRITEOFF_PROP field as setAcctNegativeWriteoff, so the two setters
   * overwrite each other.
   */
  public void setAcctNegativeWriteoffID(Key value)
  {
    setFieldValue(AccountNegativeWriteoffContextStubI.ACCTNEGATIVEWRITEOFF_PROP.get(), value);
  }
}
