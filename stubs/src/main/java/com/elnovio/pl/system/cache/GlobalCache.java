/* Stand-in for the host platform: the server-wide cache of read-only bean data, keyed by bean key; a commit evicts the beans it changed. */
package com.elnovio.pl.system.cache;

import gw.pl.persistence.core.Key;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalCache {
  private final Map<Key, Object> _entries = new ConcurrentHashMap<Key, Object>();

  public Object get(Key key) {
    return _entries.get(key);
  }

  public void put(Key key, Object beanData) {
    _entries.put(key, beanData);
  }

  public void evictBean(Key key) {
    _entries.remove(key);
  }
}
