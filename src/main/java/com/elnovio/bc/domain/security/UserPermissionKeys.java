/*
 * Adds one static permission key to those inherited from UserBasePermissionKeys, created through
 * the inherited staticKey factory.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.security.PermissionKeys;

public class UserPermissionKeys extends UserBasePermissionKeys {

public static final PermissionKeys.StaticPermissionKey USER_GRANT_AUTHORITY_LIMITS = staticKey("usergrantauth");
}
