package com.elnovio.bc.domain.search.gen;

@javax.annotation.Generated(value = {"com.elnovio.datamodel.codegen.metadata.id.v1.persistence.SearchCriteriaCodeGen"})
public abstract class ActivitySearchCriteriaStub
            extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy
            implements  ActivitySearchCriteriaInternalStubI {
  
  /** Getter for the ActivityPattern Foreign Key **/
  @Override
  public gw.pl.activity.entity.ActivityPattern getActivityPattern() {
    return (gw.pl.activity.entity.ActivityPattern) this.getFieldValue(ACTIVITYPATTERN_PROP.get());
  }
  /** Setter for the ActivityPattern Foreign Key **/
  @Override
  public void setActivityPattern(gw.pl.activity.entity.ActivityPattern value) {
    this.setFieldValue(ACTIVITYPATTERN_PROP.get(), value);
  }
  
  /** Getter for the ActivityPatternID Foreign Key **/
  @Override
  public gw.pl.persistence.core.Key getActivityPatternID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(ACTIVITYPATTERN_PROP.get());
  }
  /** Setter for the ActivityPatternID Foreign Key **/
  @Override
  public void setActivityPatternID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(ACTIVITYPATTERN_PROP.get(), value);
  }
  
                				 	
  /** Getter for the AssignedToUser Foreign Key **/
  @Override
  public gw.pl.community.entity.User getAssignedToUser() {
    return (gw.pl.community.entity.User) this.getFieldValue(ASSIGNEDTOUSER_PROP.get());
  }
  /** Setter for the AssignedToUser Foreign Key **/
  @Override
  public void setAssignedToUser(gw.pl.community.entity.User value) {
    this.setFieldValue(ASSIGNEDTOUSER_PROP.get(), value);
  }
  
  /** Getter for the AssignedToUserID Foreign Key **/
  @Override
  public gw.pl.persistence.core.Key getAssignedToUserID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(ASSIGNEDTOUSER_PROP.get());
  }
  /** Setter for the AssignedToUserID Foreign Key **/
  @Override
  public void setAssignedToUserID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(ASSIGNEDTOUSER_PROP.get(), value);
  }
  
                					 
  @Override
  public gw.pl.activity.typekey.ActivityStatus getStatus() {
    return (gw.pl.activity.typekey.ActivityStatus) this.getFieldValue(STATUS_PROP.get());
  }
  @Override
  public void setStatus(gw.pl.activity.typekey.ActivityStatus value) {
    this.setFieldValue(STATUS_PROP.get(), value);
  }
  
  
  

			                 
}
