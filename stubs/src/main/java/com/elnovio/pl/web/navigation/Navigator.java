/* Stand-in for the host platform: the locations the user has navigated to, the latest on top. */
package com.elnovio.pl.web.navigation;

import java.util.ArrayDeque;
import java.util.Deque;

public class Navigator {
  private final Deque<Location> _locations = new ArrayDeque<Location>();

  /** Goes to the destination: a location for it becomes the top location. */
  public synchronized Location go(Destination destination) {
    Location location = new Location(destination.getLocationName(), destination.getArguments());
    _locations.push(location);
    return location;
  }

  /** The location on top, or null before any navigation. */
  public synchronized Location getTopLocation() {
    return _locations.peek();
  }
}
