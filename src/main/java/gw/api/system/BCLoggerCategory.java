package gw.api.system;

/**
 * Subclassing re-exposes the inherited categories, and calling load forces this class to
 * initialize.
 */
public class BCLoggerCategory extends com.elnovio.bc.system.logging.BCLoggerCategory {
  /**
   * Causes the class to load and so define its associated categories.
   */
  public static void load() {}
}
