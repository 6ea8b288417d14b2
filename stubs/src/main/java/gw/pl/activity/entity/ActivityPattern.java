/* Stand-in for the host platform: a pattern that activities are made from. */
package gw.pl.activity.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.activity.typekey.ActivityCategory;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ActivityPattern extends Retireable {
  EntityTypeReference<ActivityPattern> TYPE = new EntityIntrinsicTypeReference("entity.ActivityPattern");

  EntityPropertyInfoReference<IColumnPropertyInfo> CODE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Code");
  EntityPropertyInfoReference<IColumnPropertyInfo> SUBJECT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Subject");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CATEGORY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Category");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Type");

  default String getCode() {
    return (String) getFieldValue(CODE_PROP.get());
  }

  default void setCode(String value) {
    setFieldValue(CODE_PROP.get(), value);
  }

  default String getSubject() {
    return (String) getFieldValue(SUBJECT_PROP.get());
  }

  default void setSubject(String value) {
    setFieldValue(SUBJECT_PROP.get(), value);
  }

  default ActivityCategory getCategory() {
    return (ActivityCategory) getFieldValue(CATEGORY_PROP.get());
  }

  default void setCategory(ActivityCategory value) {
    setFieldValue(CATEGORY_PROP.get(), value);
  }

  default ActivityType getType() {
    return (ActivityType) getFieldValue(TYPE_PROP.get());
  }

  default void setType(ActivityType value) {
    setFieldValue(TYPE_PROP.get(), value);
  }
}
