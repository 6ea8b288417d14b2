/*
 * Creates a Group entity in the bundle of the current top navigation location. It then sets the
 * group's default root group, security zone and group type through internal methods before
 * returning it.
 */
package gw.api.web.admin;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.community.entity.GroupCoreExt;
import gw.pl.community.entity.Group;

public class BCGroupUtil {

  public static GroupCoreExt createGroup() {
    GroupCoreExt newGroup = BCEntities.createPlatformEntity(Group.TYPE,
        PLDependencies.getNavigator().getTopLocation().getBundle());

    // Set the default root group, security zone and group type
    InternalMethods.asGroupCoreExtInternal(newGroup).setDefaultRootGroup();
    InternalMethods.asGroupCoreExtInternal(newGroup).setDefaultSecurityZone();
    InternalMethods.asGroupCoreExtInternal(newGroup).setDefaultGroupType();

    return newGroup;
  }

  private BCGroupUtil() {
    // don't instantiate me
  }

}
