/* Stand-in for the host platform: the platform's own configuration parameters. */
package gw.api.system;

import java.util.HashMap;
import java.util.Map;

public final class PLConfigParameters {
  private static final Map<String, ParameterKey> ALL_KEYS = new HashMap<String, ParameterKey>();

  /** Name of a java.math.RoundingMode used for money arithmetic. */
  public static final StringParameterKey DefaultRoundingMode = new StringParameterKey(ALL_KEYS, "DefaultRoundingMode", false, "HALF_UP");
  public static final BooleanParameterKey MigrateToLargeIDsAndDatetime2 = new BooleanParameterKey(ALL_KEYS, "MigrateToLargeIDsAndDatetime2", false, false);
  /** Prefix of generated public IDs ("bc" gives "bc:42"). */
  public static final StringParameterKey PublicIDPrefix = new StringParameterKey(ALL_KEYS, "PublicIDPrefix", false, "bc");
  /** The language of the application, as a locale code such as en_US. */
  public static final StringParameterKey DefaultApplicationLocale = new StringParameterKey(ALL_KEYS, "DefaultApplicationLocale", false, "en_US");
  /** Code of the currency of amounts that name none. */
  public static final StringParameterKey DefaultCurrency = new StringParameterKey(ALL_KEYS, "DefaultCurrency", false, "usd");

  private PLConfigParameters() {
  }

  public static Map<String, ParameterKey> getAllKeys() {
    return ALL_KEYS;
  }
}
