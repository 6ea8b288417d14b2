/* Stand-in for the host platform: an error whose message is meant for the user (localized from a display key). */
package gw.api.util;

import com.elnovio.pl.system.locale.DisplayKey;

public class DisplayableException extends RuntimeException {
  public DisplayableException(String message) {
    super(message);
  }

  public DisplayableException(String message, Throwable cause) {
    super(message, cause);
  }

  public DisplayableException(DisplayKey key, Object... args) {
    super(key.localize(args));
  }
}
