/*
 * Implements the group assignment state extension as an aspect bound to its owning entity. The
 * delinquency process load is read and written directly as a column through the owner's field
 * values. Every last-user and last-group accessor is instead handed to the delegate registered for
 * LastAssignedUserContainer. Subclasses supply the owning GroupAssignmentState at construction.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.bc.domain.assignment.impl.LastAssignedUserContainerInternal;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.pl.assignment.entity.GroupAssignmentState;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public abstract class GroupAssignmentStateCoreExtMethodsStub extends AspectBase implements GroupAssignmentStateCoreExtInternalMethodsStubI
{
  // The constructor is protected, so only subclasses create the aspect; the owner must also be a
  // BeanProxy at runtime, otherwise the cast throws ClassCastException.
  protected GroupAssignmentStateCoreExtMethodsStub(GroupAssignmentState owner )
  {
    super((BeanProxy)owner);
  }

  // Narrows the owner kept by AspectBase to GroupAssignmentState, which holds because the
  // constructor only accepts that type.
  public GroupAssignmentState getOwner()
  {
    return (GroupAssignmentState)super.getOwner();
  }

  // Resolves DELINQUENCYPROCESSLOAD_PROP on each call and reads that column from the owner; a null
  // field value passes through the Integer cast as null.
  public java.lang.Integer getDelinquencyProcessLoad() {
    return (java.lang.Integer)getFieldValue( DELINQUENCYPROCESSLOAD_PROP.get() );
  }

  // Writes the value as given, null included, so no range check on the load happens here.
  public void setDelinquencyProcessLoad( java.lang.Integer value) {
    setFieldValue( DELINQUENCYPROCESSLOAD_PROP.get(), value );
  }

  // Unlike the load, the link accessors read no fields here: they fetch the delegate registered
  // under LastAssignedUserContainer and cast it to its internal interface, which is the one that
  // also declares the Key-based ID methods.
  public gw.pl.community.entity.User getLastDelinquencyProcessUser() {
    return (gw.pl.community.entity.User)((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).getLastDelinquencyProcessUser();
  }

  public void setLastDelinquencyProcessUser(gw.pl.community.entity.User arg0) {
    ((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).setLastDelinquencyProcessUser( arg0);
  }

  // Both ID accessors use the same delegate and cast as the entity accessors but exchange a
  // persistence Key instead of a User or Group.
  public gw.pl.persistence.core.Key getLastDelinquencyProcessUserID() {
    return (gw.pl.persistence.core.Key)((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).getLastDelinquencyProcessUserID();
  }

  public void setLastDelinquencyProcessUserID(gw.pl.persistence.core.Key arg0) {
    ((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).setLastDelinquencyProcessUserID( arg0);
  }

  public gw.pl.community.entity.Group getLastDelinquencyProcessGrp() {
    return (gw.pl.community.entity.Group)((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).getLastDelinquencyProcessGrp();
  }

  public void setLastDelinquencyProcessGrp(gw.pl.community.entity.Group arg0) {
    ((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).setLastDelinquencyProcessGrp( arg0);
  }

  public gw.pl.persistence.core.Key getLastDelinquencyProcessGrpID() {
    return (gw.pl.persistence.core.Key)((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).getLastDelinquencyProcessGrpID();
  }

  public void setLastDelinquencyProcessGrpID(gw.pl.persistence.core.Key arg0) {
    ((LastAssignedUserContainerInternal)getEntityDelegate( LastAssignedUserContainer.class)).setLastDelinquencyProcessGrpID( arg0);
  }

}
