/* Stand-in for the host platform: user administration: the current user's language and locale, and
 * deleting a user (with the user's group memberships), each committed at once. */
package gw.api.admin;

import com.elnovio.pl.domain.community.impl.UserImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityPropertyInfo;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.persistence.core.Bundle;

public final class BaseAdminUtil {
  private BaseAdminUtil() {
  }

  public static void setCurrentUsersLanguage(LanguageType language) {
    setOnCurrentUser(UserImpl.LANGUAGE_PROP.get(), language);
  }

  public static void setCurrentUsersLocale(LocaleType locale) {
    setOnCurrentUser(UserImpl.LOCALE_PROP.get(), locale);
  }

  private static void setOnCurrentUser(IEntityPropertyInfo property, Object value) {
    Bundle bundle = new EntityBundleImpl();
    User user = bundle.add(PLDependencies.getCommonDependencies().getCurrentUser());
    user.setFieldValue(property, value);
    bundle.commit();
  }

  public static void deleteUser(User user) {
    Bundle bundle = new EntityBundleImpl();
    User inBundle = bundle.add(user);
    for (GroupUser membership : inBundle.getGroupUsers()) {
      bundle.delete(membership);
    }
    bundle.delete(inBundle);
    bundle.commit();
  }
}
