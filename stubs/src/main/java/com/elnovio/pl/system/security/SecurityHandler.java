/* Stand-in for the host platform: the permission handlers of one entity type, by permission key. */
package com.elnovio.pl.system.security;

import gw.pl.community.entity.User;

public interface SecurityHandler {
  /** False when the key has no handler here. */
  boolean hasPermission(User user, Object bean, PermissionKeys.PermissionKey key);
}
