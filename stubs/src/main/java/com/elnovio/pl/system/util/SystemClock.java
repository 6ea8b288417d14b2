/* Stand-in for the host platform: the clock the application reads "now" from (the wall clock unless a subclass moves it). */
package com.elnovio.pl.system.util;

import java.util.Date;

public class SystemClock {
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  public Date getDateTime() {
    return new Date(currentTimeMillis());
  }
}
