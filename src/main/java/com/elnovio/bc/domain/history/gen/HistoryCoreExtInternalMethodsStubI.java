/*
 * Adds raw Key accessors for the Transaction and Writeoff links to the History extension methods,
 * alongside the internal not-in-currency-silo contract.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

import gw.pl.persistence.core.Key;

/* Internal Enhanced interface for History$HistoryCoreExt */
public interface HistoryCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, HistoryCoreExtMethodsStubI {
  public Key getTransactionID();
  public void setTransactionID(Key value);
  public Key getWriteoffID();
  public void setWriteoffID(Key value);
}
