/*
 * Stores values in a single HashMap under a pair of keys, wrapping each pair in a value-equal key
 * object.
 */
package com.elnovio.bc.system.cache;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Hash-map with 2-dimensional keys.
 */
class DualKeyMap<K1, K2, V> {
  private final Map<CacheKey<K1, K2>, V> map = Maps.newHashMap();

  void put(K1 key1, K2 key2, V value) {
    // A new key object is created on every call, but because equality is by value, a later get
    // with an equal pair finds this entry.
    map.put(new CacheKey<K1, K2>(key1, key2), value);
  }

  V get(K1 key1, K2 key2) {
    return map.get(new CacheKey<K1, K2>(key1, key2));
  }

  void clear() {
    map.clear();
  }

  int size() {
    return map.size();
  }

  /**
   * Key formed from two sub-keys.
   */
  private final static class CacheKey<K1, K2> {
    private final K1 key1;
    private final K2 key2;

    CacheKey(K1 key1, K2 key2) {
      this.key1 = key1;
      this.key2 = key2;
    }

    @Override
    public boolean equals(Object o) {
      if (o instanceof CacheKey) {
        CacheKey other = (CacheKey) o;
        // Null sub-keys are allowed, because Objects.equal treats two nulls as equal.
        return Objects.equal(this.key1, other.key1) && Objects.equal(this.key2, other.key2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash depends on the order of the sub-keys, so (a, b) and (b, a) normally hash
      // differently.
      return Objects.hashCode(key1, key2);
    }
  }
}
