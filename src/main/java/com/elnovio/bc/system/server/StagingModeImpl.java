/*
 * Reads the gw.bc.staging system property once, when init() builds an instance and registers it
 * with BCDependencies, and answers isInStagingMode from the stored value. If the property is
 * missing it defaults to false, and a warning banner is logged when staging is on.
 */
package com.elnovio.bc.system.server;

import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.logging.BCLoggerCategory;

public class StagingModeImpl implements StagingMode {
  /** System property that turns staging mode on. */
  private static final String PROPERTY_STAGING_MODE = "gw.bc.staging";

  /**
   * Final and set once in the constructor, so changing the property later has no effect on this
   * instance.
   */
  private final boolean _stagingMode;

  /**
   * Initializes the staging mode implementation.
   */
  public static void init() {
    BCDependencies.setStagingMode(new StagingModeImpl());
  }

  private StagingModeImpl() {
    // Boolean.parseBoolean accepts only "true" ignoring case: "TRUE" gives true, while "yes" or
    // "1" gives false.
    String stagingMode = System.getProperty(PROPERTY_STAGING_MODE, Boolean.FALSE.toString());
    _stagingMode = Boolean.parseBoolean(stagingMode);
    if (_stagingMode) {
      BCLoggerCategory.STAGING.warn("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
      BCLoggerCategory.STAGING.warn("  Server is starting up in POST-STAGING mode, with the 'gw.bc.staging=true' flag. This mode should only be used to run batch ");
      BCLoggerCategory.STAGING.warn("  processes after a staging table load. This mode should not be used on a production server.");
      BCLoggerCategory.STAGING.warn("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
    }
  }

  @Override
  public boolean isInStagingMode() {
    return _stagingMode;
  }
}
