/*
 * Extends the CondCmsnSubPlanUWCompany contract for internal code. It adds accessors for the link
 * to its CondCmsnSubPlan, both as an entity and as its raw Key, and for its UWCompany typekey.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.account.typekey.UWCompany;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

public interface CondCmsnSubPlanUWCompanyInternalStubI 
    extends NotInCurrencySiloInternal, CondCmsnSubPlanUWCompanyStubI, VersionableInternal {
  
  public CondCmsnSubPlan getCondCmsnSubPlan();
  public void setCondCmsnSubPlan(CondCmsnSubPlan value);
  
  public Key getCondCmsnSubPlanID();
  public void setCondCmsnSubPlanID(Key value);
  
  public UWCompany getUWCompany();
  public void setUWCompany(UWCompany value);
  }
