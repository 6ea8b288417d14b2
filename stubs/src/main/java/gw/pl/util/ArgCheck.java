/* Stand-in for the host platform: argument checks that throw IllegalArgumentException on a bad argument. */
package gw.pl.util;

public final class ArgCheck {
  private ArgCheck() {
  }

  public static void nonNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException(name + " must not be null");
    }
  }

  public static void nonNull(Object value, String name, String message) {
    if (value == null) {
      throw new IllegalArgumentException(name + ": " + message);
    }
  }

  public static void isTrue(boolean condition, String message) {
    if (!condition) {
      throw new IllegalArgumentException(message);
    }
  }

  /** The bounds are exclusive: value must lie strictly between low and high. */
  public static void between(int value, int low, int high, String name) {
    if (value <= low || value >= high) {
      throw new IllegalArgumentException(name + " must be between " + low + " and " + high + " but is " + value);
    }
  }

  public static void isAssignable(Class<?> actual, Class<?> expected, String name) {
    if (!expected.isAssignableFrom(actual)) {
      throw new IllegalArgumentException(name + " must be a " + expected.getName() + " but is a " + actual.getName());
    }
  }
}
