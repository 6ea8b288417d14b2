/*
 * Binds three activity permission keys to the Activity entity. addHandlersToMap pairs create, own
 * and edit with StaticPermissionHandler instances wrapping typekeys from
 * SystemPermissionTypeConstants. getEntityName and getBeanClass both name Activity, whose type is
 * imported from the gw.pl.activity package rather than a gw.bc one.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.ActivityPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.activity.entity.Activity;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the activity permission keys: the BillingCenter create key and the platform own and edit
 * keys.
 */
public class ActivitySecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // Every typekey here comes from the gw.bc SystemPermissionTypeConstants class; only the entity
    // type is imported from gw.pl.
    addPermissionToMap(handlerMap, ActivityPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACTCREATE.get(), "Permission to create an activity"));
    addPermissionToMap(handlerMap, ActivityPermissionKeys.OWN, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACTOWN.get(), "Permission to own an activity"));
    addPermissionToMap(handlerMap, ActivityPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACTEDIT.get(), "Permission to edit an activity"));
  }

  protected String getEntityName() {
    // This string must match the simple name of the type that getBeanClass returns.
    return "Activity";
  }

  protected IType getBeanClass() {
    return Activity.TYPE.get();
  }

}
