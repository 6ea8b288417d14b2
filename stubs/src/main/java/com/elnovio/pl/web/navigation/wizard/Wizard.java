/* Stand-in for the host platform: a wizard location: ordered steps, the current step, and wizard variables. A step
 * may be visited once every step before it has been visited. */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.navigation.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Wizard extends Location {
  private final List<WizardStep> _steps = new ArrayList<WizardStep>();
  private final Map<String, Variable> _variables = new HashMap<String, Variable>();
  private int _current;
  private int _furthestVisited;

  public Wizard(String name, WizardStep... steps) {
    super(name);
    for (WizardStep step : steps) {
      _steps.add(step);
    }
  }

  /** The step of that name, or null. */
  public WizardStep getStep(String name) {
    for (WizardStep step : _steps) {
      if (step.getName().equals(name)) {
        return step;
      }
    }
    return null;
  }

  public WizardStep getCurrentStep() {
    return _steps.isEmpty() ? null : _steps.get(_current);
  }

  public boolean isStepVisitable(WizardStep step) {
    int index = _steps.indexOf(step);
    return index >= 0 && index <= _furthestVisited + 1;
  }

  public void go(WizardStep step) {
    if (!isStepVisitable(step)) {
      throw new IllegalArgumentException("Step " + step + " cannot be visited now");
    }
    _current = _steps.indexOf(step);
    _furthestVisited = Math.max(_furthestVisited, _current);
  }

  /** The wizard variable of that name; made (holding null) on first use. */
  public Variable getVariable(String name) {
    Variable variable = _variables.get(name);
    if (variable == null) {
      variable = new Variable();
      _variables.put(name, variable);
    }
    return variable;
  }

  public static class Variable {
    private Object _value;

    public Object getValue() {
      return _value;
    }

    public void setValue(Object value) {
      _value = value;
    }
  }
}
