/* Stand-in for the host platform: where navigation goes: a location name and its arguments. */
package com.elnovio.pl.web.navigation;

public class Destination {
  private final String _locationName;
  private final Object[] _arguments;

  public Destination(String locationName, Object[] arguments) {
    _locationName = locationName;
    _arguments = arguments.clone();
  }

  public String getLocationName() {
    return _locationName;
  }

  public Object[] getArguments() {
    return _arguments.clone();
  }

  @Override
  public String toString() {
    return _locationName;
  }
}
