/*
 * Binds all thirteen producer-level permission keys to the Producer entity. addHandlersToMap pairs
 * each ProducerPermissionKeys constant with a StaticPermissionHandler that wraps one typekey from
 * SystemPermissionTypeConstants and a description. getEntityName and getBeanClass both name
 * Producer, so every key here is checked against Producer, including the commission plan,
 * statement and payable transfer keys. Each call builds new handler objects, and the class keeps
 * no fields.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.ProducerPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.producer.entity.Producer;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the producer permission keys for the Producer entity, each backed by one system
 * permission typekey.
 */
public class ProducerSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    addPermissionToMap(handlerMap, ProducerPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODCREATE.get(), "Permission to create a producer"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODEDIT.get(), "Permission to edit a producer"));
    // The three manual payment keys, standard, bonus and advance, are backed by three separate
    // typekeys, so each kind of manual commission payment can be granted on its own.
    addPermissionToMap(handlerMap, ProducerPermissionKeys.MANUAL_PRODUCER_PAYMENT_STANDARD, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODPMNTSTNDMAN.get(), "Permission to make a manual standard commission payment"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.MANUAL_PRODUCER_PAYMENT_BONUS, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODPMNTBONUSMAN.get(), "Permission to make a manual bonus commission payment"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.MANUAL_PRODUCER_PAYMENT_ADVANCE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODPMNTADVMAN.get(), "Permission to make a manual advance commission payment"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.CHANGE_PRODUCER_TIER, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODTIEREDIT.get(), "Permission to change the tier of a producer"));
    // The commission plan assignment key acts on a producer code, as its description says, but it
    // is still registered under the Producer entity.
    addPermissionToMap(handlerMap, ProducerPermissionKeys.CHANGE_COMMISSION_PLAN_ASSIGNMENT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_COMMPLANASSNEDIT.get(), "Permission to change the commission plan of a producer code"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.RESEND_PRODUCER_DIRECT_BILL_STATEMENT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODDBSTMTRESENT.get(), "Permission to resend a producer direct bill statement"));
    // Overriding a whole commission plan and overriding just a percentage are separate keys with
    // separate typekeys.
    addPermissionToMap(handlerMap, ProducerPermissionKeys.OVERRIDE_COMMISSION_PLAN, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_COMMPLANORIDE.get(), "Permission to override a commission plan"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.OVERRIDE_COMMISSION_PERCENTAGE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_COMMPERCORIDE.get(), "Permission to override a commission percentage"));
    // The account and policy handlers each register their own IGNORE_SECURITY_ZONE key with a
    // different typekey, so bypassing zones for producers is granted apart from accounts and
    // policies.
    addPermissionToMap(handlerMap, ProducerPermissionKeys.IGNORE_SECURITY_ZONE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODIGNORESECURITYZONE.get(), "Permission to see producers outside the user's security zones"));
    // The two reversal keys are distinct: one reverses a transfer of cash into commissions
    // payable, the other reverses a transfer of commissions payable, and each has its own typekey.
    addPermissionToMap(handlerMap, ProducerPermissionKeys.REVERSE_CASH_TO_PAYABLE_TRANSFER, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODREVCASHTOPAYABLEXFER.get(), "Permission to reverse a transfer of cash to commissions payable"));
    addPermissionToMap(handlerMap, ProducerPermissionKeys.REVERSE_COMMISSIONS_PAYABLE_TRANSFER, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PRODREVPAYABLEXFER.get(), "Permission to reverse a commissions payable transfer"));
  }

  protected String getEntityName() {
    // This string must match the simple name of Producer.TYPE, which getBeanClass returns.
    return "Producer";
  }

  protected IType getBeanClass() {
    return Producer.TYPE.get();
  }

}
