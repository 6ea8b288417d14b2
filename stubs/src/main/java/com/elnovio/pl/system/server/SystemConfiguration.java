/* Stand-in for the host platform: the configuration parameter values of this run. A value set here, or given as the
 * JVM system property gw.param.<Name>, replaces the parameter's default; a semi-permanent parameter's change must pass its check. */
package com.elnovio.pl.system.server;

import com.elnovio.pl.system.parameter.RestrictConfigParamValueTransitionCheck;

import gw.api.system.ParameterKey;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SystemConfiguration {
  private static final String PROPERTY_PREFIX = "gw.param.";

  private final Map<String, String> _values = new ConcurrentHashMap<String, String>();

  /** The parameter's value for this run: the value set for it, else its default. */
  public Object getParameterValue(ParameterKey<?> key) {
    String text = getValueText(key);
    if (text == null) {
      if (key.isRequired()) {
        throw new IllegalStateException("Configuration parameter " + key.getName() + " has no value");
      }
      return key.getDefault();
    }
    return key.parse(text);
  }

  /** Sets the parameter's value for this run from its text form. */
  public <T> void setParameterValue(ParameterKey<T> key, String text) {
    T newValue = key.parse(text);
    RestrictConfigParamValueTransitionCheck<T> check = key.getTransitionCheck();
    if (check != null) {
      String old = getValueText(key);
      check.checkTransition(key.getName(), old != null ? old : String.valueOf(key.getDefault()), String.valueOf(newValue));
    }
    _values.put(key.getName(), text);
  }

  /** The value set for the parameter; a value given as a system property is set on first read, so it passes the check. */
  private String getValueText(ParameterKey<?> key) {
    String property = System.getProperty(PROPERTY_PREFIX + key.getName());
    if (!_values.containsKey(key.getName()) && property != null) {
      setParameterValue(key, property);
    }
    return _values.get(key.getName());
  }
}
