/* Stand-in for the host platform: the locations the user has navigated to, the latest on top. A location's page takes its
 * entity arguments into its variables, each named after the argument's entity type in lower camel case ("account",
 * "policyPeriod"; a subtype's argument also under its supertypes' names). */
package com.elnovio.pl.web.navigation;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayDeque;
import java.util.Deque;

public class Navigator {
  private final Deque<Location> _locations = new ArrayDeque<Location>();

  /** Goes to the destination: a location for it, its arguments bound to its variables, becomes the top location. */
  public synchronized Location go(Destination destination) {
    Location location = new Location(destination.getLocationName(), destination.getArguments());
    for (Object argument : destination.getArguments()) {
      if (argument instanceof KeyableBean) {
        for (IEntityType type = ((KeyableBean) argument).getIntrinsicType(); type != null; type = type.getSupertype()) {
          String name = type.getRelativeName();
          location.setVariableValue(Character.toLowerCase(name.charAt(0)) + name.substring(1), argument);
        }
      }
    }
    _locations.push(location);
    return location;
  }

  /** The location on top, or null before any navigation. */
  public synchronized Location getTopLocation() {
    return _locations.peek();
  }
}
