/* Stand-in for the host platform: proof that a request acts as one authenticated user. */
package com.elnovio.pl.system.service.context;

import gw.pl.persistence.core.Key;

public final class ServiceToken {
  private final Key _userID;

  ServiceToken(Key userID) {
    _userID = userID;
  }

  public Key getUserID() {
    return _userID;
  }

  @Override
  public String toString() {
    return "ServiceToken[" + _userID + "]";
  }
}
