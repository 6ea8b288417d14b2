/* Stand-in for the host platform: guards a semi-permanent parameter; subclasses name the value changes that are not allowed. */
package com.elnovio.pl.system.parameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RestrictConfigParamValueTransitionCheck<T> {
  private Map<T, List<T>> _disallowed;

  protected abstract T parseParamValue(String paramValue);

  protected abstract void populateDisallowedValueTransitions();

  protected void addDisallowedValueTransition(T from, List<T> to) {
    List<T> targets = _disallowed.get(from);
    if (targets == null) {
      targets = new ArrayList<T>();
      _disallowed.put(from, targets);
    }
    targets.addAll(to);
  }

  /** Throws IllegalArgumentException when the change from the old to the new value text is not allowed. */
  public synchronized void checkTransition(String paramName, String oldValue, String newValue) {
    if (_disallowed == null) {
      _disallowed = new HashMap<T, List<T>>();
      populateDisallowedValueTransitions();
    }
    T from = parseParamValue(oldValue);
    T to = parseParamValue(newValue);
    List<T> targets = _disallowed.get(from);
    if (targets != null && targets.contains(to)) {
      throw new IllegalArgumentException("Parameter " + paramName + " may not change from " + from + " to " + to);
    }
  }
}
