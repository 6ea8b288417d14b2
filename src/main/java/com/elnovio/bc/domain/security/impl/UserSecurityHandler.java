/*
 * Extends the base user security handler with one extra permission for granting or changing user
 * authority limits.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.UserPermissionKeys;
import com.elnovio.pl.domain.community.impl.UserBaseSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class UserSecurityHandler extends UserBaseSecurityHandler {

  @Override
  protected void addHandlersToMap(Map handlerMap) {
    // The base registrations run first so that the inherited keys stay in the map, and the
    // authority-limit key is then added on top of them.
    super.addHandlersToMap(handlerMap);
    addPermissionToMap(handlerMap, UserPermissionKeys.USER_GRANT_AUTHORITY_LIMITS, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_USERGRANTAUTH.get(), "Permission to grant or change an authority limit for a user"));
  }

}
