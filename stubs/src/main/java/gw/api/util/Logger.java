/* Stand-in for the host platform: the general application log for rule and script code. */
package gw.api.util;

import com.elnovio.pl.system.logging.PLLoggerCategory;

public final class Logger {
  private Logger() {
  }

  public static void logInfo(String message) {
    PLLoggerCategory.APPLICATION.info(message);
  }

  public static void logWarning(String message) {
    PLLoggerCategory.APPLICATION.warn(message);
  }
}
