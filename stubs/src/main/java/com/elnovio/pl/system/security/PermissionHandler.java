/* Stand-in for the host platform: decides whether a user holds one permission key on an object. */
package com.elnovio.pl.system.security;

import gw.pl.community.entity.User;

public interface PermissionHandler {
  boolean isPermitted(User user, Object bean);
}
