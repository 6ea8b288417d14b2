/* Stand-in for the host platform: the web template renderer. Starting it takes in the template keys the application
 * lists (getAllKeys); stopping it drops them. Rendering itself is page work this in-memory host does not do. */
package com.elnovio.pl.web.render.template;

import com.elnovio.pl.system.dependency.Startable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class WebTemplateRendererImpl implements Startable {
  private final Map<String, WebTemplateKeys.WebTemplateKey> _keys = new ConcurrentHashMap<String, WebTemplateKeys.WebTemplateKey>();

  protected abstract WebTemplateKeys.WebTemplateKey[] getAllKeys();

  public void start() {
    for (WebTemplateKeys.WebTemplateKey key : getAllKeys()) {
      _keys.put(key.getName(), key);
    }
  }

  public void stop() {
    _keys.clear();
  }
}
