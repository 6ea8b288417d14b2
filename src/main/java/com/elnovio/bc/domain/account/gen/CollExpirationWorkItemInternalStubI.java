/*
 * Adds write access and CollateralRequirement accessors to the CollExpirationWorkItem read view,
 * merged with the internal silo, keyable-bean and work-item interfaces; CollExpirationWorkItemStub
 * implements it.
 */
package com.elnovio.bc.domain.account.gen;

public interface CollExpirationWorkItemInternalStubI extends 
  CollExpirationWorkItemStubI, com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal, com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal, 
  com.elnovio.pl.domain.workqueue.impl.WorkItemInternal {

  ////////////////////////////////////////////////////////
  // Accessors-only stub of the CollExpirationWorkItem entity.
  ////////////////////////////////////////////////////////

  public void setSubtype(gw.bc.account.typekey.CollExpirationWorkItem value);

  public gw.bc.account.entity.CollateralRequirement getCollateralRequirement();
  
  public void setCollateralRequirement( gw.bc.account.entity.CollateralRequirement value );

  /**
   * Returns the link's stored Key through getRawFieldValue, whereas getCollateralRequirement
   * returns the entity; both setters write COLLATERALREQUIREMENT_PROP.
   */
  public gw.pl.persistence.core.Key getCollateralRequirementID();
  
  public void setCollateralRequirementID( gw.pl.persistence.core.Key value );

}
