/*
 * Provides a StagingMode whose value a caller can change. Both factory methods create an instance
 * with a starting value, register it with BCDependencies and return it, so the caller can later
 * change the answer with setStagingMode.
 */
package com.elnovio.bc.system.server;

import com.elnovio.bc.system.dependency.BCDependencies;

public class StagingModeMock implements StagingMode {

  /**
   * Not final, so setStagingMode changes what every later isInStagingMode call returns.
   */
  private boolean _stagingMode;

  public static StagingModeMock initInNonStagingMode() {
    return init(false);
  }

  public static StagingModeMock initInStagingMode() {
    return init(true);
  }

  private static StagingModeMock init(boolean isStagingMode) {
    StagingModeMock stagingModeMock = new StagingModeMock(isStagingMode);
    BCDependencies.setStagingMode(stagingModeMock);
    return stagingModeMock;
  }

  private StagingModeMock(boolean stagingMode) {
    super();
    _stagingMode = stagingMode;
  }

  @Override
  public boolean isInStagingMode() {
    return _stagingMode;
  }

  public void setStagingMode(boolean stagingMode) {
    _stagingMode = stagingMode;
  }
}
