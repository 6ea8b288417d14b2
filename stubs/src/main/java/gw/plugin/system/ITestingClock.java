/* Stand-in for the host platform: the plugin that holds the time of a testing clock (milliseconds). */
package gw.plugin.system;

public interface ITestingClock {
  long getCurrentTime();

  void setCurrentTime(long millis);
}
