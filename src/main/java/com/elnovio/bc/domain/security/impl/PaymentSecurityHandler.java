/*
 * Binds the payment permission keys to the DirectBillMoneyRcvd entity rather than to an entity
 * named Payment. addHandlersToMap pairs each PaymentPermissionKeys constant with a
 * StaticPermissionHandler that wraps one PMNT typekey and a description. getEntityName and
 * getBeanClass both name DirectBillMoneyRcvd, so each of the seven keys, including the
 * multi-payment one, is tied to that entity.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.PaymentPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the payment permission keys; they guard direct bill money received.
 */
public class PaymentSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // Manual processing of one payment and of several at once are separate keys backed by separate
    // typekeys, so a role can hold one without the other.
    addPermissionToMap(handlerMap, PaymentPermissionKeys.PROCESS_PAYMENT_MANUAL, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTMANPROC.get(), "Permission to process a payment manually"));
    addPermissionToMap(handlerMap, PaymentPermissionKeys.PROCESS_PAYMENT_MANUAL_MULTIPLE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTMANMULTPROC.get(), "Permission to process several payments manually at once"));
    addPermissionToMap(handlerMap, PaymentPermissionKeys.EDIT_PAYMENT_DISTRIBUTION, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTDISTEDIT.get(), "Permission to edit the distribution of a payment"));
    addPermissionToMap(handlerMap, PaymentPermissionKeys.REVERSE_PAYMENT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTREVERSE.get(), "Permission to reverse a payment"));
    // This schedule key is account-level; the policy handler registers a different key,
    // EDIT_PAYMENT_SCHEDULE_POLICY, backed by its own typekey.
    addPermissionToMap(handlerMap, PaymentPermissionKeys.EDIT_PAYMENT_SCHEDULE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTSCHEEDIT.get(), "Permission to edit a payment schedule"));
    addPermissionToMap(handlerMap, PaymentPermissionKeys.CHANGE_PAYMENT_METHOD, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTMETHODEDIT.get(), "Permission to change a payment method"));
    // ADD_MULTI_AGBL_PAYMENTS is registered here under DirectBillMoneyRcvd, the same entity as the
    // other payment keys.
    addPermissionToMap(handlerMap, PaymentPermissionKeys.ADD_MULTI_AGBL_PAYMENTS, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTMULTIAGENCY.get(), "Permission to add several agency bill payments at once"));
  }

  protected String getEntityName() {
    // Must be the simple name of the type that getBeanClass returns; the two identify the entity
    // together.
    return "DirectBillMoneyRcvd";
  }

  protected IType getBeanClass() {
    return DirectBillMoneyRcvd.TYPE.get();
  }

}
