/* Stand-in for the host platform: finds security roles. */
package com.elnovio.pl.system.service.finder;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.pl.security.entity.Role;

public class RoleFinder {
  public IQueryBeanResult<Role> getAllRolesSortedByName() {
    IQueryBeanResult<Role> roles = new Query<Role>(Role.TYPE.get()).select();
    roles.orderBy(Role.NAME_PROP.get());
    return roles;
  }
}
