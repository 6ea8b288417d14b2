/*
 * Exposes a NewRenewal's NewRenewalAccount link both as an Account and as a raw persistence key,
 * with all four accessors going through the single NEWRENEWALACCOUNT_PROP reference.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIImpl;

import gw.bc.account.entity.Account;

public abstract class NewRenewalStub extends NewPlcyPeriodBIImpl implements NewRenewalInternalStubI
{
  @Override
  public Account getNewRenewalAccount()
  {
    return (Account)this.getFieldValue(NEWRENEWALACCOUNT_PROP.get());
  }
  
  @Override
  public void setNewRenewalAccount(final Account value)
  {
    this.setFieldValue(NEWRENEWALACCOUNT_PROP.get(), value);
  }
  
  @Override
  public gw.pl.persistence.core.Key getNewRenewalAccountID()
  {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(NEWRENEWALACCOUNT_PROP.get());
  }
  
  @Override
  public void setNewRenewalAccountID(final gw.pl.persistence.core.Key value)
  {
    // Writes to the same property as setNewRenewalAccount, so whichever of the two setters runs
    // last decides the stored link.
    this.setFieldValue(NEWRENEWALACCOUNT_PROP.get(), value);
  }
}
