/*
 * Binds the permission keys for a producer's contacts to the ProducerContact entity.
 * addHandlersToMap pairs the create, edit and delete keys with StaticPermissionHandler instances,
 * each wrapping one PRODCONT typekey and a description. getEntityName and getBeanClass both name
 * ProducerContact, and the class keeps no state.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.ProducerContactPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.producer.entity.ProducerContact;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the create, edit and delete permission keys for the contacts of a producer.
 */
public class ProducerContactSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // Each contact action has its own typekey, so a role may add producer contacts without being
    // able to edit or remove them.
    addPermissionToMap(handlerMap, ProducerContactPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODCONTCREATE.get(), "Permission to add a contact to a producer"));
    addPermissionToMap(handlerMap, ProducerContactPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODCONTEDIT.get(), "Permission to edit a contact of a producer"));
    addPermissionToMap(handlerMap, ProducerContactPermissionKeys.DELETE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODCONTDELETE.get(), "Permission to remove a contact from a producer"));
  }

  protected String getEntityName() {
    // This string must stay equal to the simple name of the type returned by getBeanClass.
    return "ProducerContact";
  }

  protected IType getBeanClass() {
    return ProducerContact.TYPE.get();
  }

}
