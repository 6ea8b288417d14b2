/*
 * Adds internal setters for the amount and currency parts of both writeoff search bounds, plus get
 * and set access to the raw Key values of the charge pattern, account and policy period links.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface WriteoffSearchCriteriaInternalStubI extends NotInCurrencySiloInternal, WriteoffSearchCriteriaStubI, VersionableInternal
{
  public void setMinAmount_amt(java.math.BigDecimal value) ;
  
  public void setMinAmount_cur(gw.pl.currency.typekey.Currency value) ;
  
  public void setMaxAmount_amt(java.math.BigDecimal value) ;
  
  public void setMaxAmount_cur(gw.pl.currency.typekey.Currency value) ;
  
  /**
   * These accessors deal in persistence Key values, not in the linked entities themselves.
   */
  public gw.pl.persistence.core.Key getChargePatternID() ;
  
  public void setChargePatternID(gw.pl.persistence.core.Key value) ;
  
  public gw.pl.persistence.core.Key getAccountID() ;
  
  public void setAccountID(gw.pl.persistence.core.Key value) ;
  
  public gw.pl.persistence.core.Key getPolicyPeriodID() ;
  
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) ;
  
}
