/* Stand-in for the host platform: an entry in the history of a bean; getters and setters read and write the bean's fields. */
package gw.pl.history.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface History extends SubtypeBean, Editable {
  EntityTypeReference<History> TYPE = new EntityIntrinsicTypeReference("entity.History");

  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "User");

  default String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  default void setDescription(String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }

  default User getUser() {
    return (User) getFieldValue(USER_PROP.get());
  }

  default void setUser(User value) {
    setFieldValue(USER_PROP.get(), value);
  }
}
