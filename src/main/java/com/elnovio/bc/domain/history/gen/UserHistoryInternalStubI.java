/*
 * Joins the user history interface with the internal history contract and adds raw key access to
 * the HistoryUser link.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryInternal;

@SuppressWarnings("entity")
public interface UserHistoryInternalStubI extends UserHistoryStubI, HistoryInternal {
  
  public gw.pl.persistence.core.Key getHistoryUserID();
  public void setHistoryUserID( gw.pl.persistence.core.Key value );
  
}
