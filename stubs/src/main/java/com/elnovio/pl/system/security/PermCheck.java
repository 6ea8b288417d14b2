/* Stand-in for the host platform: lets the current thread act without permission checks between
 * set() and clear(), for the system's own changes. */
package com.elnovio.pl.system.security;

public final class PermCheck {
  private static final ThreadLocal<Integer> DEPTH = new ThreadLocal<Integer>();

  private PermCheck() {
  }

  public static void set() {
    Integer depth = DEPTH.get();
    DEPTH.set(depth == null ? 1 : depth + 1);
  }

  public static void clear() {
    Integer depth = DEPTH.get();
    if (depth == null || depth <= 1) {
      DEPTH.remove();
    } else {
      DEPTH.set(depth - 1);
    }
  }

  /** True while permission checks are off for this thread. */
  public static boolean isSet() {
    return DEPTH.get() != null;
  }
}
