/* Stand-in for the host platform: a plugin failed or is not there. */
package com.elnovio.pl.system.integration.plugins;

public class PluginException extends Exception {
  public PluginException(String message) {
    super(message);
  }
}
