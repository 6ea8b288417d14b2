/* Stand-in for the host platform: the search configuration. With no configuration file, a search criteria type's
 * criteria for a target entity are its properties that name a column of the target (same property name), other than
 * the columns every entity has. */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.entity.type.EntityUtil;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SearchConfiguration {
  private final Map<String, CriteriaDef> _defs = new ConcurrentHashMap<String, CriteriaDef>();

  public CriteriaDef findCriteriaDef(IType criteriaType, IEntityType targetType) {
    String id = criteriaType.getName() + "->" + targetType.getName();
    CriteriaDef def = _defs.get(id);
    if (def == null) {
      List<CriteriaDef.Criterion> criteria = new ArrayList<CriteriaDef.Criterion>();
      for (IPropertyInfo property : criteriaType.getTypeInfo().getProperties()) {
        IPropertyInfo target = targetType.getTypeInfo().getProperty(property.getName());
        // The criteria bean's own platform columns (ID, PublicID, Subtype...) are no criteria.
        if (target instanceof IColumnPropertyInfo && property.isReadable() && EntityUtil.isExplicitDatamodelProperty((IColumnPropertyInfo) target)) {
          criteria.add(new CriteriaDef.Criterion(property, (IColumnPropertyInfo) target));
        }
      }
      def = new CriteriaDef(criteria);
      _defs.put(id, def);
    }
    return def;
  }
}
