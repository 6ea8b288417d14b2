/* Stand-in for the host platform: issues service tokens; in one JVM every token it issues is authenticated. */
package com.elnovio.pl.system.service.context;

import gw.pl.persistence.core.Key;

public class ServiceTokenManager {
  public ServiceToken createAuthenticatedToken(Key userID) {
    if (userID == null) {
      throw new IllegalArgumentException("A token needs a user");
    }
    return new ServiceToken(userID);
  }
}
