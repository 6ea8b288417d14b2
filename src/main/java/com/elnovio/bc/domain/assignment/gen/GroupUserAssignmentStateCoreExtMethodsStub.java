/*
 * Implements the group-user assignment state extension as an aspect on its owning entity. The
 * aspect stores the delinquency process load as a column that it reads and writes through the
 * owner's field values.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.assignment.entity.GroupUserAssignmentState;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public abstract class GroupUserAssignmentStateCoreExtMethodsStub extends AspectBase implements GroupUserAssignmentStateCoreExtInternalMethodsStubI
{
  // The owner is cast to BeanProxy, so an owner that is not one fails here with
  // ClassCastException.
  protected GroupUserAssignmentStateCoreExtMethodsStub(GroupUserAssignmentState owner )
  {
    super((BeanProxy)owner);
  }

  public GroupUserAssignmentState getOwner()
  {
    return (GroupUserAssignmentState)super.getOwner();
  }

  public java.lang.Integer getDelinquencyProcessLoad() {
    return (java.lang.Integer)getFieldValue( DELINQUENCYPROCESSLOAD_PROP.get() );
  }

  public void setDelinquencyProcessLoad( java.lang.Integer value) {
    setFieldValue( DELINQUENCYPROCESSLOAD_PROP.get(), value );
  }

}
