/* Stand-in for the host platform: a true/false configuration parameter. */
package gw.api.system;

import com.elnovio.pl.system.parameter.RestrictConfigParamValueTransitionCheck;

import java.util.Map;

public class BooleanParameterKey extends ParameterKey<Boolean> {
  public BooleanParameterKey(Map<String, ParameterKey> allKeys, String name, boolean required, boolean defaultValue) {
    super(allKeys, name, required, defaultValue);
  }

  /** Makes the parameter semi-permanent: a change of its value must pass the given check. */
  public BooleanParameterKey withSemiPermanent(RestrictConfigParamValueTransitionCheck<Boolean> check) {
    setTransitionCheck(check);
    return this;
  }

  @Override
  public Boolean parse(String text) {
    if ("true".equalsIgnoreCase(text.trim()) || "false".equalsIgnoreCase(text.trim())) {
      return Boolean.valueOf(text.trim());
    }
    throw new IllegalArgumentException(getName() + ": not a boolean: " + text);
  }
}
