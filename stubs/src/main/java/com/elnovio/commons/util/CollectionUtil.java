/* Stand-in for the host platform: small collection helpers. */
package com.elnovio.commons.util;

import gw.util.Predicate;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CollectionUtil {
  /** Gives the key of the part an element belongs to. */
  public interface Partitioner<T, K> {
    K partitionKey(T element);
  }

  public static <T> List<T> buildListFromIterator(Iterator<? extends T> iterator) {
    List<T> list = new ArrayList<T>();
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    return list;
  }

  public static <T> T[] buildArrayFromList(Class<T> componentType, List<? extends T> list) {
    @SuppressWarnings("unchecked")
    T[] array = (T[]) Array.newInstance(componentType, list.size());
    return list.toArray(array);
  }

  public static <T> T[] buildArrayFromIterator(Class<T> componentType, Iterator<? extends T> iterator) {
    return buildArrayFromList(componentType, buildListFromIterator(iterator));
  }

  /** The first element the predicate accepts, or null. */
  public static <T> T find(Collection<? extends T> elements, Predicate<? super T> predicate) {
    for (T element : elements) {
      if (predicate.evaluate(element)) {
        return element;
      }
    }
    return null;
  }

  public static <T> List<T> selectList(Collection<? extends T> elements, Predicate<? super T> predicate) {
    List<T> selected = new ArrayList<T>();
    for (T element : elements) {
      if (predicate.evaluate(element)) {
        selected.add(element);
      }
    }
    return selected;
  }
}
