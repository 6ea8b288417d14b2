/* Stand-in for the host platform: the host's repackaged commons-collections multi-valued map: put adds a value to a
 * key's collection and get returns that collection. (Not a java.util.Map: the commons-collections 3 MultiMap
 * contract clashes with the Map of current Java.) */
package gw.internal.ext.org.apache.commons.collections;

import java.util.Set;

public interface MultiMap {
  /** The collection of values of the key, or null. */
  Object get(Object key);

  /** Adds the value to the key's collection; returns the value added. */
  Object put(Object key, Object value);

  Set keySet();
}
