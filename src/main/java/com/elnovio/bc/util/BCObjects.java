package com.elnovio.bc.util;

import com.google.common.base.Objects;

public class BCObjects {

  /**
   * Runs the given runnable if the old and new values are not equal.
   *
   * @param doIfChanged runnable containing the logic you'd like to run in case the values differ
   */
  public static void doIfChanged(Object oldValue, Object newValue, Runnable doIfChanged) {
    // The comparison is null-safe: two nulls count as equal, so the runnable does not run.
    if (!Objects.equal(oldValue, newValue)) {
      doIfChanged.run();
    }
  }
}
