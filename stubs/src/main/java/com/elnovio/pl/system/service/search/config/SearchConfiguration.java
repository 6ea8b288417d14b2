/* Stand-in for the host platform: the search configuration. A search criteria type's criteria for a
 * target entity are the ones config/search/SearchCriteria.properties names for that pair (a line
 * "CriteriaType.Property=TargetType.Property", for the criteria type or a supertype of it; links and
 * differently named properties are configured there), and else its properties that name a plain
 * column or a typekey of the target (same property name), other than the columns every entity has. */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.pl.system.util.DataFiles;
import com.elnovio.commons.entity.type.EntityUtil;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypekeyPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class SearchConfiguration {
  private static final String CONFIGURED = "config/search/SearchCriteria.properties";

  private final Map<String, CriteriaDef> _defs = new ConcurrentHashMap<String, CriteriaDef>();

  private Properties _configured;

  public CriteriaDef findCriteriaDef(IType criteriaType, IEntityType targetType) {
    String id = criteriaType.getName() + "->" + targetType.getName();
    CriteriaDef def = _defs.get(id);
    if (def == null) {
      List<CriteriaDef.Criterion> criteria = new ArrayList<CriteriaDef.Criterion>();
      for (IPropertyInfo property : criteriaType.getTypeInfo().getProperties()) {
        IPropertyInfo target = configuredTarget(criteriaType, property, targetType);
        if (target == null) {
          target = targetType.getTypeInfo().getProperty(property.getName());
          // The criteria bean's own platform columns (ID, PublicID, Subtype...) are no criteria.
          boolean columnOrTypekey = target instanceof IColumnPropertyInfo || target instanceof ITypekeyPropertyInfo;
          if (!columnOrTypekey || !EntityUtil.isExplicitDatamodelProperty((IEntityPropertyInfo) target)) {
            target = null;
          }
        }
        if (target != null && property.isReadable()) {
          criteria.add(new CriteriaDef.Criterion(property, (IEntityPropertyInfo) target));
        }
      }
      def = new CriteriaDef(criteria);
      _defs.put(id, def);
    }
    return def;
  }

  /**
   * The target property configured for the criteria property (on the criteria type or a supertype),
   * if it is one of the target type's.
   */
  private IPropertyInfo configuredTarget(IType criteriaType, IPropertyInfo property, IEntityType targetType) {
    String configured = null;
    for (IType c = criteriaType; c != null && configured == null; c = c.getSupertype()) {
      configured = configured().getProperty(c.getRelativeName() + "." + property.getName());
    }
    if (configured == null) {
      return null;
    }
    int dot = configured.lastIndexOf('.');
    String type = configured.substring(0, dot).trim();
    for (IEntityType t = targetType; t != null; t = t.getSupertype()) {
      if (t.getRelativeName().equals(type)) {
        return targetType.getTypeInfo().getProperty(configured.substring(dot + 1).trim());
      }
    }
    return null;
  }

  private synchronized Properties configured() {
    if (_configured == null) {
      _configured = DataFiles.properties(CONFIGURED);
    }
    return _configured;
  }
}
