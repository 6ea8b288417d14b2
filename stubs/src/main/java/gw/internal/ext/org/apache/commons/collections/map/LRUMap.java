/* Stand-in for the host platform: the host's repackaged commons-collections least-recently-used map: the commons-collections 3 LRUMap, under the host's name. */
package gw.internal.ext.org.apache.commons.collections.map;

public class LRUMap extends org.apache.commons.collections.map.LRUMap {
  public LRUMap(int maxSize) {
    super(maxSize);
  }
}
