/* Stand-in for the host platform: an event asking one messaging destination to resend a primary object. */
package com.elnovio.pl.system.entity;

import gw.pl.persistence.core.Key;

public class ResyncEvent extends BeanEvent {
  private final int _destinationID;

  public ResyncEvent(String name, int destinationID, Key primaryObjectID) {
    super(name);
    _destinationID = destinationID;
  }

  public int getDestinationID() {
    return _destinationID;
  }
}
