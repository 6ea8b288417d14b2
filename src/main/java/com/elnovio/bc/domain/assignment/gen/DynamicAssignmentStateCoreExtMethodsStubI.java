/*
 * Declares the property references that the dynamic assignment state entity uses for its last
 * delinquency process user and group links. It also joins the entity to the NotInCurrencySilo and
 * LastAssignedUserContainer contracts.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.type.EntityPropertyInfoReference;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface DynamicAssignmentStateCoreExtMethodsStubI extends NotInCurrencySilo, LastAssignedUserContainer
{
  // Both references are built against DynamicAssignmentState.TYPE, so they name the link
  // properties on this entity rather than on the shared container type.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTDELINQUENCYPROCESSUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(DynamicAssignmentState.TYPE,"LastDelinquencyProcessUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LASTDELINQUENCYPROCESSGRP_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(DynamicAssignmentState.TYPE,"LastDelinquencyProcessGrp");
}
