/* Stand-in for the host platform: the host's repackaged commons-collections multi-valued map (a list of values per
 * key); it keeps its entries in a commons-collections 3 MultiValueMap. */
package gw.internal.ext.org.apache.commons.collections.map;

import gw.internal.ext.org.apache.commons.collections.MultiMap;

import java.util.Set;

public class MultiValueMap implements MultiMap {
  private final org.apache.commons.collections.map.MultiValueMap _map = new org.apache.commons.collections.map.MultiValueMap();

  public Object get(Object key) {
    return _map.get(key);
  }

  public Object put(Object key, Object value) {
    return _map.put(key, value);
  }

  public Set keySet() {
    return _map.keySet();
  }
}
