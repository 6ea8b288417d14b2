/* Stand-in for the host platform: a whole-number configuration parameter, optionally bounded. */
package gw.api.system;

import java.util.Map;

public class IntegerParameterKey extends ParameterKey<Integer> {
  private final Integer _min;
  private final Integer _max;

  public IntegerParameterKey(Map<String, ParameterKey> allKeys, String name, boolean required, int defaultValue) {
    this(allKeys, name, required, defaultValue, null, null);
  }

  /** A null bound leaves that side open. */
  public IntegerParameterKey(Map<String, ParameterKey> allKeys, String name, boolean required, int defaultValue, Integer min, Integer max) {
    super(allKeys, name, required, defaultValue);
    _min = min;
    _max = max;
  }

  @Override
  public Integer parse(String text) {
    int value = Integer.parseInt(text.trim());
    if ((_min != null && value < _min) || (_max != null && value > _max)) {
      throw new IllegalArgumentException(getName() + ": " + value + " is outside [" + _min + ", " + _max + "]");
    }
    return value;
  }
}
