/* Stand-in for the host platform: one step of a wizard. */
package com.elnovio.pl.web.navigation.wizard;

public class WizardStep {
  private final String _name;

  public WizardStep(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  @Override
  public String toString() {
    return _name;
  }
}
