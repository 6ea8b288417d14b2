/*
 * Registers shared-activity permissions with the security framework. addHandlersToMap binds each
 * of three permission keys to a static handler over one fixed system permission type. The other
 * two hooks give the entity's name and its bean type.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.SharedActivityPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.activity.entity.SharedActivity;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the create, view and edit permission keys for shared activities.
 */
public class SharedActivitySecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // The cast assumes the constant's get() yields a SystemPermissionType; any other value throws
    // ClassCastException when the map is filled.
    addPermissionToMap(handlerMap, SharedActivityPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SHAREDACTCREATE.get(), "Permission to create a shared activity"));
    addPermissionToMap(handlerMap, SharedActivityPermissionKeys.VIEW, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SHAREDACTVIEW.get(), "Permission to view a shared activity"));
    addPermissionToMap(handlerMap, SharedActivityPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SHAREDACTEDIT.get(), "Permission to edit a shared activity"));
  }

  protected String getEntityName() {
    return "SharedActivity";
  }

  protected IType getBeanClass() {
    // Resolved through the entity's type reference on each call rather than held in a field.
    return SharedActivity.TYPE.get();
  }

}
