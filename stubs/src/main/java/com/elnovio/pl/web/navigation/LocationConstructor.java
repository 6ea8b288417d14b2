/* Stand-in for the host platform: makes destinations for one named location; every constructor made is listed in PLConstructors. */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.web.config.PCFVerificationContext;

public abstract class LocationConstructor {
  private final String _locationName;

  protected LocationConstructor(String locationName) {
    _locationName = locationName;
    PLConstructors.register(this);
  }

  public String getLocationName() {
    return _locationName;
  }

  protected Destination createDestination(Object[] arguments) {
    return new Destination(_locationName, arguments);
  }

  /** Checks that the location exists as the constructor expects; problems go into the context. */
  public abstract void verify(PCFVerificationContext verificationContext);
}
