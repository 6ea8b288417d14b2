/* Stand-in for the host platform: the location keys made so far, by name; applications declare theirs in a subclass. */
package com.elnovio.pl.web.navigation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocationKeys {
  protected static final Map<String, LocationKey> staticKeys = new ConcurrentHashMap<String, LocationKey>();

  protected LocationKeys() {
  }

  /** The key of a page; making one lists it under its name. */
  public static class PageLocationKey implements LocationKey {
    private final String _name;

    public PageLocationKey(String name) {
      _name = name;
      staticKeys.put(name, this);
    }

    public String getName() {
      return _name;
    }

    @Override
    public String toString() {
      return _name;
    }
  }
}
