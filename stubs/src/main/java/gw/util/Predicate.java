/* Stand-in for the host platform: a test on one value. */
package gw.util;

public interface Predicate<T> {
  boolean evaluate(T value);
}
