/*
 * Adds raw key access to the policy period link on top of PolicyHistoryStubI and
 * AccountHistoryInternal.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.AccountHistoryInternal;

import gw.pl.persistence.core.Key;

public interface PolicyHistoryInternalStubI
    extends PolicyHistoryStubI, AccountHistoryInternal
{


  public Key getPolicyPeriodID();

  public void setPolicyPeriodID(Key value);

}
