/*
 * Declares the LastAssignedUserContainer contract. It includes the container's entity type
 * reference, the dynamic link property references for the last delinquency process user and group,
 * and their entity getters and setters.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;

import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"unchecked","rawtypes","UnusedDeclaration"})
public interface LastAssignedUserContainerStubI extends Bean
{
  // The type is referenced by its entity name string rather than by a class literal.
  public static final EntityTypeReference<LastAssignedUserContainer> TYPE = new EntityIntrinsicTypeReference((java.lang.String)"entity.LastAssignedUserContainer");
  // Each dynamic reference pairs the link name with its ID property name and carries no owning
  // type; LastAssignedUserContainerStub supplies the owner's intrinsic type whenever it resolves
  // one.
  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> LASTDELINQUENCYPROCESSUSER_DYNPROP = (DynamicEntityPropertyInfoReference)new LinkDynPropertyInfo("LastDelinquencyProcessUser","LastDelinquencyProcessUserID");
  public static final DynamicEntityPropertyInfoReference<ILinkPropertyInfo> LASTDELINQUENCYPROCESSGRP_DYNPROP = (DynamicEntityPropertyInfoReference)new LinkDynPropertyInfo("LastDelinquencyProcessGrp","LastDelinquencyProcessGrpID");

  // Only the entity forms are declared here; the Key forms are added by
  // LastAssignedUserContainerInternalStubI.
  public gw.pl.community.entity.User getLastDelinquencyProcessUser();

  public void setLastDelinquencyProcessUser( gw.pl.community.entity.User arg0);

  public gw.pl.community.entity.Group getLastDelinquencyProcessGrp();

  public void setLastDelinquencyProcessGrp( gw.pl.community.entity.Group arg0);

}
