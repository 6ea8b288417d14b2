/*
 * Builds a HashMap from an array by asking a KeyValueGenerator for each element's key and value; a
 * later element with an equal key overwrites an earlier one.
 */
package com.elnovio.bc.util;

import java.util.HashMap;
import java.util.Map;

public class MapGenerator {
  public interface KeyValueGenerator {
    public Object genKey(Object element);
    
    public Object genValue(Object element);
  }
  
  public static Map gen(Object[] elements, KeyValueGenerator generator) {
    Map map = new HashMap(elements.length);
    for(int i = 0; i < elements.length; i++)
      map.put(generator.genKey(elements[i]), generator.genValue(elements[i]));
    return map;
  }
}
