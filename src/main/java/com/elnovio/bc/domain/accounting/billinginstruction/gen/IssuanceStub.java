/*
 * Implements the issuance account link for Issuance through the single ISSUANCEACCOUNT_PROP
 * handle. The link is offered either as an Account entity or as a raw Key.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIImpl;

import gw.pl.persistence.core.Key;

// Non generic super type for every entity instance.  Put non generated utility methods in here
public abstract class IssuanceStub extends NewPlcyPeriodBIImpl
implements IssuanceInternalStubI
{
  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.account.entity.Account getIssuanceAccount() { return (gw.bc.account.entity.Account) this.getFieldValue(IssuanceStubI.ISSUANCEACCOUNT_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setIssuanceAccount(gw.bc.account.entity.Account value) { this.setFieldValue(IssuanceStubI.ISSUANCEACCOUNT_PROP.get(), value); }

  /**
   * Reads the property through getRawFieldValue and casts the result to Key, unlike
   * getIssuanceAccount, which uses getFieldValue.
   */
  @Override
  @SuppressWarnings("deprecation")
  public Key getIssuanceAccountID() { return (Key) this.getRawFieldValue(IssuanceStubI.ISSUANCEACCOUNT_PROP.get()); }
  /**
   * Writes the same property as setIssuanceAccount, so the two setters overwrite each other.
   */
  @Override
  @SuppressWarnings("deprecation")

  public void setIssuanceAccountID(Key value) { this.setFieldValue(IssuanceStubI.ISSUANCEACCOUNT_PROP.get(), value); }
}
