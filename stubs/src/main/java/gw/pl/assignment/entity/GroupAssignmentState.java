/* Stand-in for the host platform: the round-robin state of assignments within a group. */
package gw.pl.assignment.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupAssignmentState extends Editable {
  EntityTypeReference<GroupAssignmentState> TYPE = new EntityIntrinsicTypeReference("entity.GroupAssignmentState");

  EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVITYLOAD_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ActivityLoad");
  EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "LastActivityUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> LASTACTIVITYGRP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "LastActivityGrp");

  default Integer getActivityLoad() {
    return (Integer) getFieldValue(ACTIVITYLOAD_PROP.get());
  }

  default void setActivityLoad(Integer value) {
    setFieldValue(ACTIVITYLOAD_PROP.get(), value);
  }

  default User getLastActivityUser() {
    return (User) getFieldValue(LASTACTIVITYUSER_PROP.get());
  }

  default Group getLastActivityGrp() {
    return (Group) getFieldValue(LASTACTIVITYGRP_PROP.get());
  }
}
