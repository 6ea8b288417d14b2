/* Stand-in for the host platform: the set of the values one property takes over the elements of a
   bean's array (e.g. the charge patterns of a sub plan's commissionable items). Adding a value adds
   an element holding it; removing a value removes the elements holding it. */
package com.elnovio.commons.metadata.collections;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class BeanArraySet<T> extends AbstractSet<T> {
  private final KeyableBean _owner;
  private final IArrayPropertyInfo _array;
  private final IEntityPropertyInfo _valueProperty;

  public BeanArraySet(KeyableBean owner, IArrayPropertyInfo array, IEntityPropertyInfo valueProperty) {
    _owner = owner;
    _array = array;
    _valueProperty = valueProperty;
  }

  private List<KeyableBean> elements() {
    return ((BeanProxy) _owner).getArrayElements(_array);
  }

  @SuppressWarnings("unchecked")
  private Set<T> values() {
    Set<T> values = new LinkedHashSet<T>();
    for (KeyableBean element : elements()) {
      values.add((T) element.getFieldValue(_valueProperty));
    }
    return values;
  }

  @Override
  public Iterator<T> iterator() {
    final Iterator<T> it = new ArrayList<T>(values()).iterator();
    return new Iterator<T>() {
      private T _last;

      public boolean hasNext() {
        return it.hasNext();
      }

      public T next() {
        _last = it.next();
        return _last;
      }

      public void remove() {
        BeanArraySet.this.remove(_last);
      }
    };
  }

  @Override
  public int size() {
    return values().size();
  }

  @Override
  public boolean contains(Object value) {
    return values().contains(value);
  }

  @Override
  public boolean add(T value) {
    if (contains(value)) {
      return false;
    }
    EntityTypeImpl elementType = (EntityTypeImpl) ((IArrayPropInfoInternal) _array).getComponentEntityType();
    KeyableBean element = (KeyableBean) elementType.newInstance(_owner.getBundle());
    element.setFieldValue(_valueProperty, value);
    ((BeanProxy) _owner).addArrayElement(_array, element);
    return true;
  }

  @Override
  public boolean remove(Object value) {
    boolean removed = false;
    for (KeyableBean element : elements()) {
      Object v = element.getFieldValue(_valueProperty);
      if (v == null ? value == null : v.equals(value)) {
        ((BeanProxy) _owner).removeArrayElement(_array, element);
        removed = true;
      }
    }
    return removed;
  }

  @Override
  public void clear() {
    for (KeyableBean element : elements()) {
      ((BeanProxy) _owner).removeArrayElement(_array, element);
    }
  }
}
