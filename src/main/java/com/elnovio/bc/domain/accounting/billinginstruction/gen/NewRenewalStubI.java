/*
 * Declares the NewRenewal type reference, a cached link property for NewRenewalAccount built from
 * it, and the Account getter and setter that NewRenewalStub implements against that property.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;
import gw.bc.accounting.billinginstruction.entity.NewRenewal;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface NewRenewalStubI extends NewPlcyPeriodBI
{
  EntityTypeReference<NewRenewal> TYPE = new EntityIntrinsicTypeReference("entity.NewRenewal");
  
  /**
   * Depends on TYPE, which is declared above so it is already set when this constant is
   * initialised.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> NEWRENEWALACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NewRenewalAccount");
  
  public Account getNewRenewalAccount();
  
  public void setNewRenewalAccount(final Account value);
}
