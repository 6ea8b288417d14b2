/*
 * Deletes a user in a bundle of its own. Before a user is saved, it checks that no existing
 * credential already uses the user's username.
 */
package gw.api.web.admin;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.community.entity.UserCoreExt;
import gw.pl.community.entity.Credential;
import gw.pl.persistence.core.Bundle;

public class UserUtil {

  /**
   * Removes the user in a new bundle and commits that bundle.
   */
  public static void delete(UserCoreExt user) {
    Bundle bundle = new EntityBundleImpl();
    // The instance returned by add is the one removed and committed, so the deletion is tracked by
    // the new bundle.
    user = (UserCoreExt) bundle.add(user);
    user.remove();
    bundle.commit();
  }

  public static String validateUsername(UserCoreExt user) {
    if (user.getCredential() != null) {
      // The query runs only for a new user or a changed username, so an unchanged saved user is
      // never matched against its own credential.
      if (user.isNew() || user.getCredential().getChangedProperties().contains(Credential.USERNAME_PROP.get())) {
        Query query = new QueryImpl(Credential.TYPE.get());
        query.getPrimaryTableObject().getRestriction().compareEquals(Credential.USERNAME_PROP.get(), user.getCredential().getUserName(), true);
        if (!query.getProcessor().isEmpty()) return BCDisplayKeys.Java_Error_UsernameAlreadyExists.localize();
      }
    }
    return null;
  }

}
