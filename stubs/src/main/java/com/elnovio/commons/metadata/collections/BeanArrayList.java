/* Stand-in for the host platform: the elements of a bean's array as a list ordered by an order
   column of the elements, which the list keeps equal to each element's position. */
package com.elnovio.commons.metadata.collections;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BeanArrayList<T> extends AbstractList<T> {
  private final KeyableBean _owner;
  private final IArrayPropertyInfo _array;
  private final IColumnPropertyInfo _orderProperty;

  public BeanArrayList(KeyableBean owner, IArrayPropertyInfo array, IColumnPropertyInfo orderProperty) {
    _owner = owner;
    _array = array;
    _orderProperty = orderProperty;
  }

  private List<KeyableBean> elements() {
    List<KeyableBean> elements = new ArrayList<KeyableBean>(((BeanProxy) _owner).getArrayElements(_array));
    Collections.sort(elements, new Comparator<KeyableBean>() {
      public int compare(KeyableBean a, KeyableBean b) {
        return Integer.compare(order(a), order(b));
      }
    });
    return elements;
  }

  private int order(KeyableBean element) {
    Number n = (Number) element.getFieldValue(_orderProperty);
    return n == null ? Integer.MAX_VALUE : n.intValue();
  }

  private void renumber(List<KeyableBean> elements) {
    for (int i = 0; i < elements.size(); i++) {
      if (order(elements.get(i)) != i) {
        elements.get(i).setFieldValue(_orderProperty, i);
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get(int index) {
    return (T) elements().get(index);
  }

  @Override
  public int size() {
    return elements().size();
  }

  @Override
  public void add(int index, T element) {
    List<KeyableBean> elements = elements();
    elements.add(index, (KeyableBean) element);
    ((BeanProxy) _owner).addArrayElement(_array, (KeyableBean) element);
    renumber(elements);
  }

  /** Moves the element at one position to another, shifting those between. */
  public void move(int from, int to) {
    List<KeyableBean> elements = elements();
    elements.add(to, elements.remove(from));
    renumber(elements);
  }
}
