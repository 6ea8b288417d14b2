/* Stand-in for the host platform: a map whose text keys are matched without regard to case (keys keep their spelling). */
package gw.util;

import java.util.Comparator;
import java.util.TreeMap;

public class CiHashMap<K, V> extends TreeMap<K, V> {
  @SuppressWarnings("unchecked")
  public CiHashMap() {
    super((Comparator<? super K>) String.CASE_INSENSITIVE_ORDER);
  }
}
