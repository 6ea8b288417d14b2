package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public interface CreditSearchCriteriaInternalStubI 
      extends NotInCurrencySiloInternal,  CreditSearchCriteriaStubI, VersionableInternal {
 
  
  
  public void setMinAmount_amt( java.math.BigDecimal value);
    		      public void setMinAmount_cur( gw.pl.currency.typekey.Currency value);
    
  
  
  
  public void setMaxAmount_amt( java.math.BigDecimal value);
    		      public void setMaxAmount_cur( gw.pl.currency.typekey.Currency value);
    
  
  
  /** Getter for the AccountID Foreign Key **/
  public gw.pl.persistence.core.Key getAccountID();
  /** Setter for the AccountID Foreign Key **/
  public void setAccountID(gw.pl.persistence.core.Key value);
                   
}
