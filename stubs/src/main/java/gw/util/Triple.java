/* Stand-in for the host platform: three values kept together; equal when all three are equal. */
package gw.util;

import java.util.Objects;

public class Triple<F, S, T> {
  private final F _first;
  private final S _second;
  private final T _third;

  public Triple(F first, S second, T third) {
    _first = first;
    _second = second;
    _third = third;
  }

  public F getFirst() {
    return _first;
  }

  public S getSecond() {
    return _second;
  }

  public T getThird() {
    return _third;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Triple)) {
      return false;
    }
    Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
    return Objects.equals(_first, t._first) && Objects.equals(_second, t._second) && Objects.equals(_third, t._third);
  }

  @Override
  public int hashCode() {
    return Objects.hash(_first, _second, _third);
  }

  @Override
  public String toString() {
    return "(" + _first + ", " + _second + ", " + _third + ")";
  }
}
