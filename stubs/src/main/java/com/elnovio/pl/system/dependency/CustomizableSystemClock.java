/* Stand-in for the host platform: the system clock whose time the ITestingClock plugin may move; without that plugin it is the wall clock. */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.util.SystemClock;

import gw.plugin.system.ITestingClock;

public class CustomizableSystemClock extends SystemClock {

  public static void init() {
    PLDependencies.setSystemClock(new CustomizableSystemClock());
  }

  @Override
  public long currentTimeMillis() {
    PluginConfig plugins = PLDependencies.getPluginConfig();
    if (plugins != null && plugins.isPluginEnabled(ITestingClock.class)) {
      return ((ITestingClock) plugins.getPlugin(ITestingClock.class)).getCurrentTime();
    }
    return super.currentTimeMillis();
  }
}
