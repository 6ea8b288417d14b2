/*
 * Declares the group assignment state extension contract. It covers a delinquency process load
 * column plus the last delinquency process user and group links inherited from
 * LastAssignedUserContainer. Each of these has a property reference bound to
 * GroupAssignmentState.TYPE.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.persistence.type.EntityPropertyInfoReference;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface GroupAssignmentStateCoreExtMethodsStubI extends NotInCurrencySilo, LastAssignedUserContainer
{
  // Column reference that GroupAssignmentStateCoreExtMethodsStub resolves on every load read and
  // write to reach the owner's field value.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DELINQUENCYPROCESSLOAD_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(GroupAssignmentState.TYPE,"DelinquencyProcessLoad");
  // These link references name the same properties as the container's dynamic references but are
  // fixed to this entity type instead of being resolved per owner.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTDELINQUENCYPROCESSUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(GroupAssignmentState.TYPE,"LastDelinquencyProcessUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTDELINQUENCYPROCESSGRP_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(GroupAssignmentState.TYPE,"LastDelinquencyProcessGrp");

  public java.lang.Integer getDelinquencyProcessLoad();

  public void setDelinquencyProcessLoad( java.lang.Integer arg0);

}
