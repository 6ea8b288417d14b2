/* Stand-in for the host platform: the host's repackaged commons-collections composite key: the commons-collections 3 MultiKey, under the host's name. */
package gw.internal.ext.org.apache.commons.collections.keyvalue;

public class MultiKey extends org.apache.commons.collections.keyvalue.MultiKey {
  public MultiKey(Object key1, Object key2) {
    super(key1, key2);
  }

  public MultiKey(Object key1, Object key2, Object key3) {
    super(key1, key2, key3);
  }

  public MultiKey(Object key1, Object key2, Object key3, Object key4) {
    super(key1, key2, key3, key4);
  }
}
