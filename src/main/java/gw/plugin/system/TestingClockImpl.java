package gw.plugin.system;

/**
 * Default testing clock: the wall clock moved by the offset the last setCurrentTime gave it, so
 * time keeps running from the time that was set.
 */
public class TestingClockImpl implements ITestingClock {
  private volatile long _offset;

  public long getCurrentTime() {
    return System.currentTimeMillis() + _offset;
  }

  public void setCurrentTime(long millis) {
    _offset = millis - System.currentTimeMillis();
  }
}
