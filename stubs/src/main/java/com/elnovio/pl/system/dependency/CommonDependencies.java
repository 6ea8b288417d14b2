/* Stand-in for the host platform: the per-thread service token (who is acting) and the current user and entity source derived from it. */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;

public class CommonDependencies {
  private final ThreadLocal<ServiceToken> _serviceToken = new ThreadLocal<ServiceToken>();

  public ServiceToken getServiceToken() {
    return _serviceToken.get();
  }

  /** A null token clears the acting user of this thread. */
  public void setServiceToken(ServiceToken token) {
    if (token == null) {
      _serviceToken.remove();
    } else {
      _serviceToken.set(token);
    }
  }

  public Key getCurrentUserID() {
    ServiceToken token = getServiceToken();
    return token == null ? null : token.getUserID();
  }

  /** The user bean for the token's user, loaded through the entity source; null with no token. */
  public User getCurrentUser() {
    Key userID = getCurrentUserID();
    return userID == null ? null : (User) getEntitySource().loadBean(userID);
  }

  public EntitySource getEntitySource() {
    return DatabaseDependencies.getEntitySource();
  }
}
