/* Stand-in for the host platform: the criteria of one search criteria type against one target entity. A criterion
 * with a value restricts the target: text by case-insensitive prefix, any other value by equality. */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyInfo;

import java.util.List;

public class CriteriaDef {
  private final List<Criterion> _criteria;

  CriteriaDef(List<Criterion> criteria) {
    _criteria = criteria;
  }

  /** Gives the criteria their configured starting values; no criterion has one configured, so the criteria keep theirs. */
  public void initializeCriteria(Object criteria) {
  }

  /** True when any criterion has a value. */
  public boolean isSet(Object criteria) {
    for (Criterion criterion : _criteria) {
      if (criterion.valueOf(criteria) != null) {
        return true;
      }
    }
    return false;
  }

  public void addToRestriction(TableObject table, Object criteria) {
    for (Criterion criterion : _criteria) {
      Object value = criterion.valueOf(criteria);
      if (value instanceof String) {
        table.getRestriction().compareStartsWith(criterion._target, (String) value, true, true);
      } else if (value != null) {
        table.getRestriction().compareEquals(criterion._target, value, true);
      }
    }
  }

  static class Criterion {
    private final IPropertyInfo _criteriaProperty;
    private final IEntityPropertyInfo _target;

    Criterion(IPropertyInfo criteriaProperty, IEntityPropertyInfo target) {
      _criteriaProperty = criteriaProperty;
      _target = target;
    }

    /** The criterion's value; blank text counts as no value. */
    Object valueOf(Object criteria) {
      Object value = _criteriaProperty.getAccessor().getValue(criteria);
      return value instanceof String && ((String) value).trim().isEmpty() ? null : value;
    }
  }
}
