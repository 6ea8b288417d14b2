/* Stand-in for the host platform: the host-internal side of a keyable bean (raw link keys, codegen accessors, change lists). */
package com.elnovio.pl.domain.persistence.core.impl;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

public interface KeyableBeanInternal extends KeyableBean {
  Object getFieldValueForCodegen(IEntityPropertyInfo property);

  void setFieldValueForCodegen(IEntityPropertyInfo property, Object value);

  /** For a link, the stored Key of the target instead of the bean. */
  Object getRawFieldValue(IEntityPropertyInfo property);

  List<IEntityPropertyInfo> getChangedFieldsForRow();

  /** Points the element's link back at this bean. */
  void addArrayElement(IArrayPropertyInfo array, Bean element);

  /** Removes (or retires) the element. */
  void removeArrayElement(IArrayPropertyInfo array, Bean element);

  boolean canPersistToDatabase();

  /** True while the bean's key is temporary (it has not been committed). */
  boolean isTemporary();
}
