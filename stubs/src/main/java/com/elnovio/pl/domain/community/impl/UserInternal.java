/* Stand-in for the host platform: the host-internal side of a user: permissions (held through the
 * user's roles) and messaging events. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public interface UserInternal extends User, RetireableInternal, EventAwareInternal {
  boolean hasPermission(PermissionKeys.PermissionKey key);

  boolean hasPermission(Object bean, PermissionKeys.PermissionKey key);

  /** Throws InsufficientPermissionException unless the user has the permission. */
  void assertPermission(Object bean, PermissionKeys.PermissionKey key);

  /** Whether one of the user's roles grants the system permission. */
  boolean hasCustomPermission(Object bean, SystemPermissionType permission);
}
