package com.elnovio.bc.util;

import gw.internal.ext.org.apache.commons.collections.map.LRUMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A set that contains the "most recently used" items (up to 'n').
 * 
 * For example, if the cache size is 1, and I add the string "str1" and then add the string "str2", when I ask for the list, it'll only contain "str2".
 *
 */

public class MruSet<T> {
  
  private final LRUMap _map;

  public MruSet(int maxNumberOfItems) {
    // LRUMap evicts the least recently used entry once full. It rejects a size below 1.
    _map = new LRUMap(maxNumberOfItems);
  }
  
  public void clear(){
    _map.clear();
  }

  public void add(T item) {
    // Re-adding an existing item makes it the most recent.
    _map.put(item, item);
  }

  public boolean contains(T item) {
    // Checking membership does not change recency order.
    return _map.containsKey(item);
  }
  
  protected int size(){
    return _map.size();
  }
  
  public T mostRecentItem(){
    if (_map.isEmpty()) {
      return null;
    }
    // The last key is the most recent, so the lookup's recency update changes nothing.
    return (T) _map.get(_map.lastKey());
  }
  
  public List<T> toList(){
    List<T> result = new ArrayList<T>(_map.values());
    Collections.reverse(result); // Note: the LRUMap keeps the most recent items at the end.  We want them at the start instead.
    return result;
  }

}
