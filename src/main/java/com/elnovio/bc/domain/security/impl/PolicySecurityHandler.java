/*
 * Binds the policy permission keys to the PolicyPeriod entity rather than to an entity named
 * Policy. addHandlersToMap pairs each PolicyPermissionKeys constant with a StaticPermissionHandler
 * wrapping one typekey and a description. getEntityName and getBeanClass both name PolicyPeriod,
 * so create, renew, change, schedule edit, producer transfer and the security zone bypass are all
 * tied to that entity.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.PolicyPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the policy permission keys; they guard policy periods.
 */
public class PolicySecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    addPermissionToMap(handlerMap, PolicyPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYCREATE.get(), "Permission to create a policy"));
    addPermissionToMap(handlerMap, PolicyPermissionKeys.RENEW, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYRENEW.get(), "Permission to renew a policy"));
    addPermissionToMap(handlerMap, PolicyPermissionKeys.CHANGE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYCHANGE.get(), "Permission to change a policy"));
    // This key is backed by a PMNTSCHE typekey, not a PLCY one, yet it is registered under
    // PolicyPeriod alongside the other policy keys.
    addPermissionToMap(handlerMap, PolicyPermissionKeys.EDIT_PAYMENT_SCHEDULE_POLICY, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PMNTSCHEPLCYEDIT.get(), "Permission to edit the payment schedule of a policy"));
    // Moving a policy to another producer is checked here under PolicyPeriod; moving it to another
    // account is a key in the account handler.
    addPermissionToMap(handlerMap, PolicyPermissionKeys.TRANSFER_POLICY_PRODUCER, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYPRODTX.get(), "Permission to transfer a policy to another producer"));
    addPermissionToMap(handlerMap, PolicyPermissionKeys.IGNORE_SECURITY_ZONE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYIGNORESECURITYZONE.get(), "Permission to see policies outside the user's security zones"));
  }

  protected String getEntityName() {
    // Matches the simple name of PolicyPeriod.TYPE, which getBeanClass returns; the two must
    // change together.
    return "PolicyPeriod";
  }

  protected IType getBeanClass() {
    return PolicyPeriod.TYPE.get();
  }

}
