/*
 * Gives internal code write access to a policy correspondence entry: the LoadCommandID setter, the
 * correspondence type setter, and the PolicyPeriodContact link, which can be read and written
 * either as the entity or as its raw Key.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PlcyCorrespondenceType;
import gw.pl.persistence.core.Key;

public interface PlcyCorrespondenceEntryInternalStubI
      extends PlcyCorrespondenceEntryStubI,NotInCurrencySiloInternal,RetireableInternal  
{
   public void setLoadCommandID(java.lang.Long param0);
   public PolicyPeriodContact getPolicyPeriodContact();
   public void setPolicyPeriodContact(PolicyPeriodContact param0);
   public Key getPolicyPeriodContactID();
   public void setPolicyPeriodContactID(Key param0);
   public void setPlcyCorrespondenceType(PlcyCorrespondenceType param0);
}
