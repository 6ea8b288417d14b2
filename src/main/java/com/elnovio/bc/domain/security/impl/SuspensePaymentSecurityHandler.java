/*
 * Registers three suspense-payment permissions (process, view and edit) with the shared security
 * handler base. Each permission is backed by a static handler bound to one system permission type,
 * and the handler names the entity and type it guards. The base class calls these hooks, and this
 * subclass only supplies the data.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.SuspensePaymentPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.payment.entity.SuspensePayment;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class SuspensePaymentSecurityHandler extends AbstractSecurityHandler {

  /**
   * Each key is paired with a StaticPermissionHandler that wraps one system permission typekey and
   * a readable description, so every key is tied to exactly one permission type.
   */
  protected void addHandlersToMap(Map handlerMap) {
    addPermissionToMap(handlerMap, SuspensePaymentPermissionKeys.PROCESS, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SUSPPMNTPROC.get(), "Permission to process a suspense payment"));
    addPermissionToMap(handlerMap, SuspensePaymentPermissionKeys.VIEW, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SUSPPMNTVIEW.get(), "Permission to view a suspense payment"));
    addPermissionToMap(handlerMap, SuspensePaymentPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SUSPPMNTEDIT.get(), "Permission to edit an existing suspense payment"));
  }

  protected String getEntityName() {
    return "SuspensePayment";
  }

  protected IType getBeanClass() {
    return SuspensePayment.TYPE.get();
  }

}
