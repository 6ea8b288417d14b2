/*
 * Implements the last delinquency process user and group links for any entity that acts as a
 * LastAssignedUserContainer. Because the container type is shared, each accessor resolves the
 * dynamic property against the owner's intrinsic type on every call before it reads or writes the
 * owner's field. The entity getters return the linked User or Group. The ID getters use
 * getRawFieldValue to return the stored Key.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.assignment.entity.LastAssignedUserContainer;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public abstract class LastAssignedUserContainerStub extends AspectBase implements LastAssignedUserContainerInternalStubI
{
  // The owner must be a BeanProxy at runtime, or the cast throws ClassCastException.
  protected LastAssignedUserContainerStub(LastAssignedUserContainer owner )
  {
    super((BeanProxy)owner);
  }

  public LastAssignedUserContainer getOwner()
  {
    return (LastAssignedUserContainer)super.getOwner();
  }

  public gw.pl.community.entity.User getLastDelinquencyProcessUser() {
    // The property is resolved from getOwner().getIntrinsicType() on each call, so the same static
    // reference serves every entity type that implements the container.
    return (gw.pl.community.entity.User)getFieldValue( LASTDELINQUENCYPROCESSUSER_DYNPROP.get( getOwner().getIntrinsicType() ));
  }

  public void setLastDelinquencyProcessUser(gw.pl.community.entity.User arg) {
    setFieldValue( LASTDELINQUENCYPROCESSUSER_DYNPROP.get( getOwner().getIntrinsicType() ), arg);
  }

  // Reads the raw field value rather than the resolved link, which is why the result is cast to
  // Key instead of User.
  public gw.pl.persistence.core.Key getLastDelinquencyProcessUserID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue( LASTDELINQUENCYPROCESSUSER_DYNPROP.get( getOwner().getIntrinsicType() ));
  }

  // Writes the Key through the same setFieldValue call and the same resolved property as the
  // entity setter above.
  public void setLastDelinquencyProcessUserID(gw.pl.persistence.core.Key arg) {
    setFieldValue( LASTDELINQUENCYPROCESSUSER_DYNPROP.get( getOwner().getIntrinsicType() ), arg);
  }

  public gw.pl.community.entity.Group getLastDelinquencyProcessGrp() {
    return (gw.pl.community.entity.Group)getFieldValue( LASTDELINQUENCYPROCESSGRP_DYNPROP.get( getOwner().getIntrinsicType() ));
  }

  public void setLastDelinquencyProcessGrp(gw.pl.community.entity.Group arg) {
    setFieldValue( LASTDELINQUENCYPROCESSGRP_DYNPROP.get( getOwner().getIntrinsicType() ), arg);
  }

  public gw.pl.persistence.core.Key getLastDelinquencyProcessGrpID() {
    return (gw.pl.persistence.core.Key)getRawFieldValue( LASTDELINQUENCYPROCESSGRP_DYNPROP.get( getOwner().getIntrinsicType() ));
  }

  public void setLastDelinquencyProcessGrpID(gw.pl.persistence.core.Key arg) {
    setFieldValue( LASTDELINQUENCYPROCESSGRP_DYNPROP.get( getOwner().getIntrinsicType() ), arg);
  }

}
