/*
 * Adds raw key access to the plan link on top of PlanHistoryStubI and HistoryInternal.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryInternal;

import gw.pl.persistence.core.Key;

public interface PlanHistoryInternalStubI
    extends PlanHistoryStubI, HistoryInternal
{


  public Key getPlanID();

  public void setPlanID(Key value);

}
