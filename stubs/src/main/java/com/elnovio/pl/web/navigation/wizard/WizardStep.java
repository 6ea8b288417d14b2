/* Stand-in for the host platform: one step of a wizard, a page location of its own. */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.web.navigation.Location;

public class WizardStep extends Location {
  public WizardStep(String name) {
    super(name);
  }
}
