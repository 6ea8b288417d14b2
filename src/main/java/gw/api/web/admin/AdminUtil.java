/*
 * Admin page helpers, published to Gosu, that cover user language and locale, deletion of users
 * and authority limit profiles, role lookup, attribute names and checks on role privileges.
 * Several methods only delegate to BaseAdminUtil or to platform finders. The others turn a failure
 * or a duplicate into a localized message that can be shown to the user.
 */
package gw.api.web.admin;

import com.elnovio.bc.domain.community.AuthorityProfileInUseException;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.domain.community.AttributeFinder;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.admin.BaseAdminUtil;
import gw.api.database.IQueryBeanResult;
import gw.bc.community.entity.AuthorityLimitProfile;
import gw.bc.community.entity.UserCoreExt;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.lang.PublishInGosu;
import gw.pl.community.entity.Attribute;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@PublishInGosu
public class AdminUtil {

  public static void setCurrentUsersLanguage(LanguageType language) {
    BaseAdminUtil.setCurrentUsersLanguage(language);
  }

  public static void setCurrentUsersLocale(LocaleType locale) {
    BaseAdminUtil.setCurrentUsersLocale(locale);
  }

  public static void deleteLimit(AuthorityLimitProfile authorityLimitProfile) {
    try {
      // An AuthorityProfileInUseException on delete is rethrown as a UserDisplayableException
      // whose message is filled with the profile's name, keeping the original as the cause.
      InternalMethods.asAuthorityLimitProfileInternal(authorityLimitProfile).delete();
    } catch (AuthorityProfileInUseException aiuE) {
      throw new UserDisplayableException(BCDisplayKeys.Java_AuthorityLimitProfiles_Delete_Error,
          new Object[] {authorityLimitProfile.getName()}, aiuE);
    }
  }

  public static void deleteUser(UserCoreExt user) {
    BaseAdminUtil.deleteUser(user);
  }

  /** @return An array of all Role instances in the system */
  public static Role[] getAllRoles() {
    IQueryBeanResult allRoles = PLDependencies.getRoleFinder().getAllRolesSortedByName();
    // The finder returns the roles sorted by name, and toArray with Role.class builds a typed
    // array in that order, so the cast to Role[] holds.
    return (Role[]) IteratorUtils.toArray(allRoles.iterator(), Role.class);
  }

  /** @return A list of the display names of the Attributes in the system */
  public static List<String> getAttributeNames() {
    ArrayList<String> results = new ArrayList<String>();

    AttributeFinder attributeFinder = PLDependencies.getAttributeFinder();
    for (Object o : attributeFinder.findAllInstances()) {
      // Each instance is cast to Attribute, results follow the finder's iteration order, and no
      // duplicate names are removed.
      Attribute attr = (Attribute) o;
      results.add(attr.getDisplayName());
    }
    return results;
  }

  /**
   * Checks the role for more than one privilege with the same permission.
   *
   * @param role the role to check
   * @return A message describing the first duplicate permission, or null if there is none.
   */
  public static String checkForDuplicateRolePrivileges(Role role) {
    Set<SystemPermissionType> permissions = new HashSet<SystemPermissionType>();
    RolePrivilege[] rpArray = role.getPrivileges();
    for (RolePrivilege rp : rpArray) {
      // Set.add returns false once a permission has already been seen; for example, privileges
      // with permissions A, B, A stop at the third one and report A's display name and code.
      if (!permissions.add(rp.getPermission())) {
        return BCDisplayKeys.Java_AuthorityLimit_Error_DuplicatePermissions.localize(new Object[] {rp.getPermission().getDisplayName(), rp.getPermission().getCode()});
      }
    }
    return null;
  }

  private AdminUtil() {
    // don't instantiate me
  }
}
