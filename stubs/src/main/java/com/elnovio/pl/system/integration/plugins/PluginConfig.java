/* Stand-in for the host platform: hands out the registered plugin of an interface, by class or by the interface's simple name. */
package com.elnovio.pl.system.integration.plugins;

public interface PluginConfig {
  <T> T getPlugin(Class<T> pluginInterface);

  Object getPlugin(String pluginName);

  boolean isPluginEnabled(Class<?> pluginInterface);

  boolean isPluginEnabled(String pluginName);
}
