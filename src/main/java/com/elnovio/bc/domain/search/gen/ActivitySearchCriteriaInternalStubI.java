package com.elnovio.bc.domain.search.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public interface ActivitySearchCriteriaInternalStubI 
      extends NotInCurrencySiloInternal,  ActivitySearchCriteriaStubI, VersionableInternal {
 
  
  /** Getter for the ActivityPatternID Foreign Key **/
  public gw.pl.persistence.core.Key getActivityPatternID();
  /** Setter for the ActivityPatternID Foreign Key **/
  public void setActivityPatternID(gw.pl.persistence.core.Key value);
                     
  /** Getter for the AssignedToUserID Foreign Key **/
  public gw.pl.persistence.core.Key getAssignedToUserID();
  /** Setter for the AssignedToUserID Foreign Key **/
  public void setAssignedToUserID(gw.pl.persistence.core.Key value);
                   
}
