/*
 * Adds the setters that TransactionSearchCritStubI leaves out: subtype, and the separate amount
 * and currency parts of both bounds.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface TransactionSearchCritInternalStubI extends NotInCurrencySiloInternal, TransactionSearchCritStubI, VersionableInternal
{
  /**
   * Subtype can be read by anyone through TransactionSearchCritStubI but set only through this
   * internal interface.
   */
  public void setSubtype(gw.bc.search.typekey.TransactionSearchCrit value) ;
  
  public void setMinAmount_amt(java.math.BigDecimal value) ;
  
  public void setMinAmount_cur(gw.pl.currency.typekey.Currency value) ;
  
  public void setMaxAmount_amt(java.math.BigDecimal value) ;
  
  public void setMaxAmount_cur(gw.pl.currency.typekey.Currency value) ;
  
}
