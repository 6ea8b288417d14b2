/* Stand-in for the host platform: search criteria restrict a query by their fields: each set column
 * of the criteria that the searched entity has too (same name) must be equal. */
package com.elnovio.pl.domain.search.impl;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SearchCriteriaSupport {
  private static final List<String> OWN = Arrays.asList("ID", "PublicID", "CreateTime", "UpdateTime", "BeanVersion", "Retired", "Subtype");

  private SearchCriteriaSupport() {
  }

  public static void addMatchingFields(KeyableBean criteria, TableObject table) {
    for (Iterator<IEntityPropInfoInternal> it = criteria.getIntrinsicType().getEntityProperties(); it.hasNext(); ) {
      IEntityPropInfoInternal field = it.next();
      if (OWN.contains(field.getName()) || !(field instanceof IColumnPropertyInfo || field instanceof ITypekeyPropertyInfo)) {
        continue;
      }
      Object value = criteria.getFieldValue(field);
      IPropertyInfo target = table.getPrimaryObjectType().getTypeInfo().getProperty(field.getName());
      if (value != null && target instanceof IEntityPropertyInfo) {
        table.getRestriction().compareEquals((IEntityPropertyInfo) target, value, true);
      }
    }
  }
}
