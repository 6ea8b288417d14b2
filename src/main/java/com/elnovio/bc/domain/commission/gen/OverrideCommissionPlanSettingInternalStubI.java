/*
 * Internal contract for OverrideCommissionPlanSetting, a versionable entity outside any currency
 * silo, with raw Key accessors for its AlternateCommissionPlan, Container and PolicyCommission.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface OverrideCommissionPlanSettingInternalStubI 
    extends NotInCurrencySiloInternal, OverrideCommissionPlanSettingStubI, VersionableInternal {
  
  public Key getAlternateCommissionPlanID();
  public void setAlternateCommissionPlanID(Key value);
  
  public Key getContainerID();
  public void setContainerID(Key value);
  
  public Key getPolicyCommissionID();
  public void setPolicyCommissionID(Key value);
  }
