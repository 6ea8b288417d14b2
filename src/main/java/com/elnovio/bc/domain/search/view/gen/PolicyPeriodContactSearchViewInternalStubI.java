/*
 * Adds Key-typed getter and setter pairs for the PolicyPeriodContact, PolicyPeriod and
 * PrimaryAddress references, combining the public policy period contact view contract with
 * KeyableBeanInternal.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface PolicyPeriodContactSearchViewInternalStubI extends PolicyPeriodContactSearchViewStubI, KeyableBeanInternal {
  
  public gw.pl.persistence.core.Key getPolicyPeriodContactID();
  
  public void setPolicyPeriodContactID(gw.pl.persistence.core.Key key);
  
  public gw.pl.persistence.core.Key getPolicyPeriodID();
  
  public void setPolicyPeriodID(gw.pl.persistence.core.Key key);
  
  public gw.pl.persistence.core.Key getPrimaryAddressID();
  
  public void setPrimaryAddressID(gw.pl.persistence.core.Key key);
}
