/* Stand-in for the host platform: the errors and warnings raised on beans by validation. */
package gw.api.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ValidationResult {
  private final List<String> _errors = new ArrayList<String>();
  private final List<String> _warnings = new ArrayList<String>();

  public void addError(String message) {
    _errors.add(message);
  }

  public void addWarning(String message) {
    _warnings.add(message);
  }

  public boolean hasErrors() {
    return !_errors.isEmpty();
  }

  public List<String> getErrors() {
    return Collections.unmodifiableList(_errors);
  }

  @Override
  public String toString() {
    return "errors " + _errors + ", warnings " + _warnings;
  }
}
