/*
 * Binds the permission keys for an account's contacts to the AccountContact entity.
 * addHandlersToMap pairs each key with a StaticPermissionHandler that wraps one system permission
 * typekey and a text description. getEntityName and getBeanClass name the entity those keys belong
 * to. All three are protected methods layered on AbstractSecurityHandler, and the class holds no
 * state of its own.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.AccountContactPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.account.entity.AccountContact;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the create, edit and delete permission keys for the contacts of an account.
 */
public class AccountContactSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // The typekey constant's get() result is cast to SystemPermissionType before it reaches
    // StaticPermissionHandler; handlerMap is a raw Map, so nothing at compile time checks what
    // goes into it.
    addPermissionToMap(handlerMap, AccountContactPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTCONTCREATE.get(), "Permission to add a contact to an account"));
    addPermissionToMap(handlerMap, AccountContactPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTCONTEDIT.get(), "Permission to edit a contact of an account"));
    addPermissionToMap(handlerMap, AccountContactPermissionKeys.DELETE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTCONTDELETE.get(), "Permission to remove a contact from an account"));
  }

  protected String getEntityName() {
    // This string is the simple name of the type returned by getBeanClass; the two must keep
    // naming the same entity.
    return "AccountContact";
  }

  protected IType getBeanClass() {
    return AccountContact.TYPE.get();
  }

}
