/* Stand-in for the host platform: the plugin registry. registerPluginInterface(I) registers a plugin
 * interface. The host reads which class implements it from its plugin configuration; here that is
 * the program's data file config/plugin/plugins.properties (interface simple name = class name)
 * where it names one, else the implementation of a.b.IName (or a.b.Name) is the class
 * a.b.impl.NameImpl, else a.b.NameImpl, made once with its no-argument constructor when first
 * asked for. A registered interface without such a class is not enabled, and asking for its
 * plugin throws. */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.util.DataFiles;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class PLPluginConfig implements PluginConfig {
  private static final String CONFIGURATION_FILE = "config/plugin/plugins.properties";
  private final Map<String, Class<?>> _interfaces = new LinkedHashMap<String, Class<?>>();
  private final Map<Class<?>, Object> _plugins = new HashMap<Class<?>, Object>();

  /** The platform's own plugin interfaces are all registered by the application, by name. */
  protected void registerPlatformPlugins() {
  }

  protected void registerPluginInterface(Class<?> pluginInterface) {
    _interfaces.put(pluginInterface.getSimpleName(), pluginInterface);
  }

  public <T> T getPlugin(Class<T> pluginInterface) {
    T plugin = pluginInterface.cast(find(pluginInterface));
    if (plugin == null) {
      throw new IllegalStateException("No plugin is registered for " + pluginInterface.getName());
    }
    return plugin;
  }

  public Object getPlugin(String pluginName) {
    return getPlugin(named(pluginName));
  }

  public boolean isPluginEnabled(Class<?> pluginInterface) {
    return find(pluginInterface) != null;
  }

  public boolean isPluginEnabled(String pluginName) {
    Class<?> pluginInterface = _interfaces.get(pluginName);
    return pluginInterface != null && find(pluginInterface) != null;
  }

  private Class<?> named(String pluginName) {
    Class<?> pluginInterface = _interfaces.get(pluginName);
    if (pluginInterface == null) {
      throw new IllegalArgumentException("No plugin interface named " + pluginName + " is registered");
    }
    return pluginInterface;
  }

  private synchronized Object find(Class<?> pluginInterface) {
    if (!_interfaces.containsValue(pluginInterface)) {
      return null;
    }
    if (!_plugins.containsKey(pluginInterface)) {
      _plugins.put(pluginInterface, create(pluginInterface));
    }
    return _plugins.get(pluginInterface);
  }

  private static Object create(Class<?> pluginInterface) {
    String configured = configuration().getProperty(pluginInterface.getSimpleName());
    String name = pluginInterface.getSimpleName();
    if (name.length() > 1 && name.charAt(0) == 'I' && Character.isUpperCase(name.charAt(1))) {
      name = name.substring(1);
    }
    String pkg = pluginInterface.getPackage().getName();
    String[] candidates = configured != null ? new String[] {configured.trim()}
        : new String[] {pkg + ".impl." + name + "Impl", pkg + "." + name + "Impl"};
    for (String candidate : candidates) {
      Class<?> c;
      try {
        c = Class.forName(candidate, true, pluginInterface.getClassLoader());
      } catch (ClassNotFoundException e) {
        continue;
      }
      if (!pluginInterface.isAssignableFrom(c)) {
        continue;
      }
      try {
        return c.getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot make plugin " + candidate, e);
      }
    }
    return null;
  }

  private static Properties configuration() {
    return DataFiles.properties(CONFIGURATION_FILE);
  }
}
