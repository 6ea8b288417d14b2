/* Stand-in for the host platform: the round-robin state of a dynamic assignment. */
package gw.pl.assignment.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DynamicAssignmentState extends Editable {
  EntityTypeReference<DynamicAssignmentState> TYPE = new EntityIntrinsicTypeReference("entity.DynamicAssignmentState");

  EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "LastActivityUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYGRP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "LastActivityGrp");

  default User getLastActivityUser() {
    return (User) getFieldValue(LASTACTIVITYUSER_PROP.get());
  }

  default Group getLastActivityGrp() {
    return (Group) getFieldValue(LASTACTIVITYGRP_PROP.get());
  }
}
