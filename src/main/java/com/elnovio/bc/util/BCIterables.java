/*
 * Collection helpers built on Guava. They filter an Iterable or array into a new list, set or
 * array, find the first match, add beans to a bundle, read a named property from every element,
 * and group elements by key or split them into fixed-size chunks. Array overloads go through
 * filterIntoNewIterator, which filters lazily over the array. Each returned collection is a fresh
 * copy, so later changes to the source are not reflected. map() wraps elements in a Mapper, whose
 * to() normalizes a property path and reads it from each element through BCProperties.getProperty.
 */
package com.elnovio.bc.util;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.commons.util.CollectionUtil;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.beans.Introspector;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public class BCIterables {

  public static <T> List<T> filterIntoNewList(Iterable<T> unfiltered, Predicate<? super T> predicate) {
    Iterable<T> filtered = Iterables.filter(unfiltered, predicate);
    return Lists.newArrayList(filtered);
  }

  /**
   * A hash set drops elements equal under equals and does not keep the input order.
   */
  public static <T> Set<T> filterIntoNewSet(Iterable<T> unfiltered, Predicate<? super T> predicate) {
    Iterable<T> filtered = Iterables.filter(unfiltered, predicate);
    return Sets.newHashSet(filtered);
  }

  public static <T> Set<T> filterIntoNewSet(T[] unfiltered, Predicate<? super T> predicate) {
    Iterator<T> filtered = filterIntoNewIterator(unfiltered, predicate);
    return Sets.newHashSet(filtered);
  }

  /**
   * Stores the object returned by bundle.add, not the original element, in input order.
   */
  public static <T extends KeyableBean> List<T> placeElementsIntoBundleInNewList(Iterable<T> elements, Bundle bundle) {
    List<T> list = Lists.newArrayList();
    for (T element : elements) {
      list.add(bundle.add(element));
    }
    return list;
  }

  public static <T> T[] filterIntoNewArray(Iterable<T> unfiltered, Class<T> type, Predicate<? super T> predicate) {
    Iterable<T> filtered = Iterables.filter(unfiltered, predicate);
    return Iterables.toArray(filtered, type);
  }

  public static <T> List<T> filterIntoNewList(T[] unfiltered, Predicate<? super T> predicate) {
    Iterator<T> filtered = filterIntoNewIterator(unfiltered, predicate);
    return Lists.newArrayList(filtered);
  }

  public static <T> T[] filterIntoNewArray(T[] unfiltered, Class<T> type, Predicate<? super T> predicate) {
    Iterator<T> filtered = filterIntoNewIterator(unfiltered, predicate);
    return Iterators.toArray(filtered, type);
  }

  /**
   * A null result means nothing matched, but a null element accepted by the predicate also comes
   * back as null.
   */
  public static <T> T firstWhere(Iterable<T> elements, Predicate<? super T> predicate) {
    Iterator<T> filtered = Iterators.filter(elements.iterator(), predicate);
    return filtered.hasNext() ? filtered.next() : null;
  }

  /**
   * Arrays.asList wraps the array without copying it before delegating to the Iterable overload.
   */
  public static <T> T firstWhere(T[] elements, Predicate<? super T> predicate) {
    return firstWhere(Arrays.asList(elements), predicate);
  }

  private static <T> Iterator<T> filterIntoNewIterator(T[] unfiltered, final Predicate<? super T> predicate) {
    return Iterators.filter(Iterators.forArray(unfiltered), predicate);
  }

  public static <F> BCIterables.Mapper<F> map(Iterable<F> elements) {
    return new BCIterables.Mapper<F>(elements);
  }

  public static <F> BCIterables.Mapper<F> map(F... elements) {
    return new BCIterables.Mapper<F>(Arrays.asList(elements));
  }

  /**
   * Holds the caller's elements without copying them, so each call to to() iterates them again and
   * sees their current contents.
   */
  public static class Mapper<E> {

    private Iterable<E> _elements;

    private Mapper(Iterable<E> elements) {
      _elements = elements;
    }

    /**
     * Builds a dotted path from the infos, so infos named "Account" and "Balance" become
     * "account.balance".
     */
    public <P> List<P> to(IEntityPropertyInfo... propertyInfos) {
      return to(BCProperties.propertyNameFromInfos(propertyInfos));
    }

    /**
     * The result is copied eagerly, so every getter runs once per element during this call.
     * Failures surface as the IllegalArgumentException from BCProperties.getProperty, and the cast
     * to P is unchecked.
     */
    public <P> List<P> to(final String propertyName) {
      final String normalizedName = normalizePropertyName(propertyName);

      return Lists.newArrayList(Iterables.transform(_elements, new Function<E, P>() {
        @Override
        public P apply(@Nullable E element) {
          return (P) BCProperties.getProperty(element, normalizedName);
        }
      }));
    }

    /**
     * Decapitalizes each dot-separated segment, so "Account.Balance" becomes "account.balance".
     * Introspector.decapitalize leaves a segment unchanged when its first two letters are both
     * uppercase, so "URL" stays "URL".
     */
    private String normalizePropertyName(String propertyName) {
      String separator = ".";

      if (!propertyName.contains(separator)) {
        return Introspector.decapitalize(propertyName);
      }

      return Joiner.on(separator).join(Iterables.transform(Splitter.on(separator).split(propertyName), new Function<String, String>() {

        @Override
        public String apply(String s) {
          return Introspector.decapitalize(s);
        }
      }));
    }
  }

  /**
   * Groups items by partition key into a HashMap, so key order is unspecified, a null key is
   * allowed, and items equal under equals collapse within a group's set.
   */
  public static <Q, T> Map<Q, Set<T>> partition(Iterable<T> iterable, CollectionUtil.Partitioner<T, Q> partitioner) {
    Map<Q, Set<T>> returnMap = new HashMap<Q, Set<T>>();

    for (T item : iterable) {
      Q key = partitioner.partitionKey(item);
      Set<T> currentSet = returnMap.get(key);

      if (currentSet == null) {
        currentSet = new HashSet<T>();
        returnMap.put(key, currentSet);
      }

      currentSet.add(item);
    }

    return returnMap;
  }

  /**
   * Guava splits the input into consecutive lists of the given size; the last list may be shorter,
   * and size must be positive.
   */
  public static <T> Iterable<List<T>> partition(Iterable<T> iterable, int size) {
    return Iterables.partition(iterable, size);
  }

}
