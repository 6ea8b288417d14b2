/* Stand-in for the host platform: a configuration parameter: its name, its default, and its value for this run
 * (read from the system configuration, which falls back to the default). */
package gw.api.system;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.parameter.RestrictConfigParamValueTransitionCheck;

import java.util.Map;

public abstract class ParameterKey<T> {
  private final String _name;
  private final boolean _required;
  private final T _default;
  private RestrictConfigParamValueTransitionCheck<T> _transitionCheck;

  /** Registers the key in allKeys under its name. A required parameter has to be given a value for the run. */
  protected ParameterKey(Map<String, ParameterKey> allKeys, String name, boolean required, T defaultValue) {
    _name = name;
    _required = required;
    _default = defaultValue;
    allKeys.put(name, this);
  }

  public String getName() {
    return _name;
  }

  public boolean isRequired() {
    return _required;
  }

  public T getDefault() {
    return _default;
  }

  @SuppressWarnings("unchecked")
  public T getValue() {
    return (T) ServerDependencies.getSystemConfiguration().getParameterValue(this);
  }

  /** The value that the text of a configured value stands for; throws IllegalArgumentException when it is not valid. */
  public abstract T parse(String text);

  /** Null when the parameter may take any new value. */
  public RestrictConfigParamValueTransitionCheck<T> getTransitionCheck() {
    return _transitionCheck;
  }

  protected void setTransitionCheck(RestrictConfigParamValueTransitionCheck<T> check) {
    _transitionCheck = check;
  }

  @Override
  public String toString() {
    return _name;
  }
}
