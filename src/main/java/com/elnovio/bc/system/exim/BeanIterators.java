/*
 * Builds BeanIterators that read every row of one entity type through a query sorted by one or
 * more of its properties.
 */
package com.elnovio.bc.system.exim;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.exim.beaniterator.BeanIterator;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public class BeanIterators {
  public static BeanIterator orderedBy(IEntityPropertyInfo first, IEntityPropertyInfo... orderedBy) {
    return internalOrderedBy(false, first, orderedBy);
  }

  public static BeanIterator deepOrderedBy(IEntityPropertyInfo first, IEntityPropertyInfo... orderedBy) {
    return internalOrderedBy(true, first, orderedBy);
  }

  /**
   * The first property's owner fixes the queried type. For example,
   * orderedBy(Holiday.NAME_PROP.get(), Holiday.OCCURRENCEDATE_PROP.get()) selects all Holidays
   * sorted by name, then by occurrence date.
   */
  private static BeanIterator internalOrderedBy(boolean goDeep, IEntityPropertyInfo first, IEntityPropertyInfo... orderedBy) {
    IEntityType type = first.getOwnersType();
    Query query = new Query(type);
    IQueryBeanResult result = query.select();
    result.orderBy(first);
    for (IEntityPropertyInfo info : orderedBy) {
      // Each later sort property must be owned by that type or a subtype. Otherwise a localized
      // IllegalArgumentException naming that property and the first property is thrown before any
      // iterator is built.
      if (!type.isAssignableFrom(info.getOwnersType())) {
        throw new IllegalArgumentException(
          BCDisplayKeys.Java_Error_BeanIterators_OwnerTypeMismatch.localize(new Object[]{info, first}));
      }
      result.thenBy(info);
    }
    return new BeanIterator(type, result, goDeep);
  }
}
