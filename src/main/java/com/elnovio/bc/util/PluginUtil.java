package com.elnovio.bc.util;

/**
 * Utility methods for dealing with nullable result values coming from the Elnovio plugins.
 */
public class PluginUtil {
  
  private PluginUtil(){}

  /**
   * @return {@code true}, if and only if the given value is {@code Boolean.TRUE}.
   */
  public static boolean isTrue(Boolean pluginResult) {
    // Null counts as false.
    return Boolean.TRUE.equals(pluginResult);
  }
  
  
  /**
   * @return {@code true}, if the given value is not {@code Boolean.FALSE} (i.e. it is either TRUE or null).
   */
  public static boolean isTrueOrNull(Boolean pluginResult) {
    // Null counts as true.
    return !Boolean.FALSE.equals(pluginResult);
  }
  

  /**
   * @return {@code defaultValue}, if the given {@code Double} is {@code null}, otherwise its value, 
   * as an {@code int} after a check that it is integer-valued.
   */
  public static int getInt(Double pluginResult, int defaultValue) {
    // Null returns the default without the integer check.
    if (pluginResult == null) return defaultValue;
    checkIsIntegerValue(pluginResult);
    return pluginResult.intValue();
  }
  
  
  /**
   * @return the value of the given {@code Double} as an {@code int} after a check that it is integer-valued.
   * Throws an {@code IllegalArgumentException} if the value is {@code null}.
   * Useful for dealing with plugin results that cannot be {@code null}.
   */
  public static int getInt(Double pluginResult) {
    if (pluginResult == null) throw new IllegalArgumentException("Null plugin result value not allowed.");
    checkIsIntegerValue(pluginResult);
    return pluginResult.intValue();
  }
  
  
  private static void checkIsIntegerValue(Double pluginResult) {
    // A fractional value such as 2.5 fails. So do values outside the int range, because intValue
    // saturates, and NaN, which never equals anything.
    if (pluginResult.doubleValue() != pluginResult.intValue())
      throw new IllegalArgumentException("Expected an integral plugin result value, got: " + pluginResult);
  }

}
