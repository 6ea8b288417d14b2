/*
 * Binds the permission keys for a policy period's contacts to the PolicyPeriodContact entity.
 * addHandlersToMap pairs the create, edit and delete keys with StaticPermissionHandler instances,
 * each wrapping one PLCYCONT typekey and a description. getEntityName and getBeanClass both name
 * PolicyPeriodContact, and the class holds no state.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.PolicyPeriodContactPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the create, edit and delete permission keys for the contacts of a policy period.
 */
public class PolicyPeriodContactSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // The descriptions say "policy" while the entity is a policy period contact; the typekeys are
    // separate from the account and producer contact ones.
    addPermissionToMap(handlerMap, PolicyPeriodContactPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYCONTCREATE.get(), "Permission to add a contact to a policy"));
    addPermissionToMap(handlerMap, PolicyPeriodContactPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYCONTEDIT.get(), "Permission to edit a contact of a policy"));
    addPermissionToMap(handlerMap, PolicyPeriodContactPermissionKeys.DELETE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYCONTDELETE.get(), "Permission to remove a contact from a policy"));
  }

  protected String getEntityName() {
    // This string must stay equal to the simple name of the type returned by getBeanClass.
    return "PolicyPeriodContact";
  }

  protected IType getBeanClass() {
    return PolicyPeriodContact.TYPE.get();
  }

}
