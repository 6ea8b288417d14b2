/*
 * Adds Key-typed access to the PolicyPeriod reference, combining the public policy delinquency
 * view contract with DelinquencySearchViewInternal and KeyableBeanInternal.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DelinquencySearchViewInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface PolicyDlnqSearchViewInternalStubI extends PolicyDlnqSearchViewStubI, DelinquencySearchViewInternal, KeyableBeanInternal {
  
  public gw.pl.persistence.core.Key getPolicyPeriodID();
  
  public void setPolicyPeriodID(gw.pl.persistence.core.Key key);
}
