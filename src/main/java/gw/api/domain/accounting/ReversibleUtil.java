/*
 * Builds display names for reversible items.
 */
package gw.api.domain.accounting;

import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.lang.PublishInGosu;

@PublishInGosu
public class ReversibleUtil {

  private ReversibleUtil() {
    // Exists to prevent instantiation of this class
  }

  /**
   * Any non-null reversedDatum, whatever its value, switches to the localized reversed format
   * around the base name; null returns the base name unchanged.
   */
  public static String formatReversibleDisplayName(String baseDisplayName, String reversedDatum) {
    return reversedDatum != null ? BCDisplayKeys.Java_Reversible_Reversed.localize(baseDisplayName) : baseDisplayName;
  }

}
