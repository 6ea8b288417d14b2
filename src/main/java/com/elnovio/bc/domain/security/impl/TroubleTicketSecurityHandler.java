/*
 * Registers the trouble-ticket permissions (create, assign and own) with the security handler base
 * and names the TroubleTicket entity and type they guard. The create and own keys each map to one
 * static permission type, while assign uses an assignment-specific handler instead.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.TroubleTicketPermissionKeys;
import com.elnovio.pl.domain.assignment.impl.StaticAssignmentPermissionHandler;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class TroubleTicketSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    addPermissionToMap(handlerMap, TroubleTicketPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_TTKTCREATE.get(), "Permission to create a new trouble ticket"));
    // The assignment handler takes two permission typekeys, TC_TTKTASSIGNOWN and TC_TTKTASSIGNANY,
    // together with the TroubleTicket type. Unlike the other keys, it is given no description
    // string.
    addPermissionToMap(handlerMap, TroubleTicketPermissionKeys.ASSIGN, new StaticAssignmentPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_TTKTASSIGNOWN.get(), (SystemPermissionType) SystemPermissionTypeConstants.TC_TTKTASSIGNANY.get(), TroubleTicket.TYPE.get()));
    addPermissionToMap(handlerMap, TroubleTicketPermissionKeys.OWN, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_TTKTOWN.get(), "Permission to create a new trouble ticket"));
  }

  protected String getEntityName() {
    return "TroubleTicket";
  }

  protected IType getBeanClass() {
    return TroubleTicket.TYPE.get();
  }

}
