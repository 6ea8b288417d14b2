/* Stand-in for the host platform: the registered plugin of an interface (see PLPluginConfig). */
package gw.plugin;

import com.elnovio.pl.system.dependency.PLDependencies;

public final class Plugins {
  private Plugins() {
  }

  public static <T> T get(Class<T> pluginInterface) {
    return PLDependencies.getPluginConfig().getPlugin(pluginInterface);
  }
}
