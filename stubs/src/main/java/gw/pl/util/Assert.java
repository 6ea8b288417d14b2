/* Stand-in for the host platform: a run-time assertion that fails when it is given a failure message. */
package gw.pl.util;

public final class Assert {
  private Assert() {
  }

  /** A null message means the checked condition holds. */
  public static void check(String failureMessage) {
    if (failureMessage != null) {
      throw new IllegalStateException(failureMessage);
    }
  }
}
