/*
 * Declares one more static permission key, CREATE, with the code "create", using the staticKey
 * method inherited from ActivityBasePermissionKeys.
 */
package com.elnovio.bc.domain.security;

import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.system.security.PermissionKeys;

public class ActivityPermissionKeys extends ActivityBasePermissionKeys {

    public static final PermissionKeys.StaticPermissionKey CREATE = ActivityPermissionKeys.staticKey("create");

}
