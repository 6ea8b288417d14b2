/* Stand-in for the host platform: the assignment load of a user within a group. */
package gw.pl.assignment.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupUserAssignmentState extends Editable {
  EntityTypeReference<GroupUserAssignmentState> TYPE = new EntityIntrinsicTypeReference("entity.GroupUserAssignmentState");

  EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVITYLOAD_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ActivityLoad");

  default Integer getActivityLoad() {
    return (Integer) getFieldValue(ACTIVITYLOAD_PROP.get());
  }

  default void setActivityLoad(Integer value) {
    setFieldValue(ACTIVITYLOAD_PROP.get(), value);
  }
}
