/*
 * Reads the current time from the system clock and sets it through the ITestingClock plugin;
 * trimToStartOfNextYear moves the clock to the start of the year after today.
 */
package gw.api.tools;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.plugin.system.ITestingClock;

import java.util.Date;

public class TestingClock {

  public Date getDateTime() {
    return PLDependencies.getSystemClock().getDateTime();
  }

  public void setDateTime(Date d) {
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    // Setting the time needs the plugin enabled; otherwise an IllegalStateException is thrown and
    // nothing changes.
    if (pluginConfig.isPluginEnabled(ITestingClock.class)) {
      ITestingClock testingClock = (ITestingClock) pluginConfig.getPlugin(ITestingClock.class);
      testingClock.setCurrentTime(d.getTime());
    } else {
      throw new IllegalStateException("Cannot set the current time: the ITestingClock plugin is not enabled.");
    }
  }

  public void trimToStartOfNextYear() {
    setDateTime(DateTimeUtil.trimToStartOfNextYear(DateTimeUtil.getTodaysDate()));
  }

}
