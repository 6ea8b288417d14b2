/* Stand-in for the host platform: the user that system services (batch work, start-up data) act as: the
 * unrestricted user whose credential name is "sys"; the platform makes it the first time it is asked for. */
package com.elnovio.pl.system.service.context;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

public class SuperUserIdentifier {
  public static final String SYSTEM_SERVICES_USER_NAME = "sys";

  public synchronized Key getSystemServicesUserId() {
    Query<User> query = new Query<User>(User.TYPE.get());
    query.join(User.CREDENTIAL_PROP.get()).compare(Credential.USERNAME_PROP.get(), Relop.Equals, SYSTEM_SERVICES_USER_NAME);
    User user = query.select().getFirstResult();
    if (user == null) {
      Bundle bundle = new EntityBundleImpl();
      Credential credential = (Credential) Credential.TYPE.newInstance(bundle);
      credential.setUserName(SYSTEM_SERVICES_USER_NAME);
      user = (User) User.TYPE.newInstance(bundle);
      user.setCredential(credential);
      user.setUnrestrictedUser(true);
      bundle.commit();
    }
    return user.getID();
  }
}
