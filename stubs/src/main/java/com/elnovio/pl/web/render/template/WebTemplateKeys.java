/* Stand-in for the host platform: the web template keys made so far, by name; applications declare theirs in a subclass. */
package com.elnovio.pl.web.render.template;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebTemplateKeys {
  protected static final Map<String, WebTemplateKey> allKeys = new ConcurrentHashMap<String, WebTemplateKey>();

  protected WebTemplateKeys() {
  }

  /** Names one web template; making one lists it under its name. */
  public static class WebTemplateKey {
    private final String _name;

    public WebTemplateKey(String name) {
      _name = name;
      allKeys.put(name, this);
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
