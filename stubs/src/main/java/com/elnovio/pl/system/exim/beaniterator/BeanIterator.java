/* Stand-in for the host platform: the beans of one entity type that an export writes, in the query result's order;
 * a deep iterator also writes the beans each one owns through its array properties. */
package com.elnovio.pl.system.exim.beaniterator;

import gw.api.database.IQueryBeanResult;
import gw.entity.IEntityType;

import java.util.Iterator;

public class BeanIterator implements Iterable<Object> {
  private final IEntityType _type;
  private final IQueryBeanResult<?> _beans;
  private final boolean _deep;

  public BeanIterator(IEntityType type, IQueryBeanResult<?> beans, boolean deep) {
    _type = type;
    _beans = beans;
    _deep = deep;
  }

  public IEntityType getType() {
    return _type;
  }

  public boolean isDeep() {
    return _deep;
  }

  @SuppressWarnings("unchecked")
  public Iterator<Object> iterator() {
    return (Iterator<Object>) _beans.iterator();
  }
}
