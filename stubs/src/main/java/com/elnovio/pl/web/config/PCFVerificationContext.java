/* Stand-in for the host platform: collects the problems found while the page configuration is verified. */
package com.elnovio.pl.web.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PCFVerificationContext {
  private final List<String> _errors = new ArrayList<String>();

  public void addError(String error) {
    _errors.add(error);
  }

  public List<String> getErrors() {
    return Collections.unmodifiableList(_errors);
  }
}
