/*
 * Binds every account-level permission key to the Account entity. addHandlersToMap pairs each
 * AccountPermissionKeys constant with a StaticPermissionHandler that wraps one typekey from
 * SystemPermissionTypeConstants and a readable description. getEntityName and getBeanClass both
 * identify Account, so every key here is tied to Account even when the action concerns invoices,
 * charges, policies or collateral. The class keeps no fields, and each call to addHandlersToMap
 * builds new handler objects.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.AccountPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.account.entity.Account;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

/**
 * Registers the account permission keys for the Account entity, each backed by one system
 * permission typekey.
 */
public class AccountSecurityHandler extends AbstractSecurityHandler {

  protected void addHandlersToMap(Map handlerMap) {
    // Each entry has the same shape: a permission key, then a handler wrapping a typekey cast to
    // SystemPermissionType, then a description string. Adding a new account permission means
    // adding one more line of this form.
    addPermissionToMap(handlerMap, AccountPermissionKeys.CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTCREATE.get(), "Permission to create an account"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.EDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTEDIT.get(), "Permission to edit an account"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.CLOSE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTCLOSE.get(), "Permission to close an account"));
    // The four invoice keys that start here use INVC typekeys but are still registered under the
    // Account entity rather than an invoice entity.
    addPermissionToMap(handlerMap, AccountPermissionKeys.RESEND_INVOICE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_INVCRESEND.get(), "Permission to resend an invoice"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.CHANGE_INVOICE_DATES, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_INVCDATEEDIT.get(), "Permission to change the dates of an invoice"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.CREATE_NEW_INVOICE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_INVCCREATE.get(), "Permission to create a new invoice"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.REMOVE_INVOICE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_INVCREMOVE.get(), "Permission to remove an invoice"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.OVERRIDE_INVOICE_STREAM, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_INVCSTRMEDIT.get(), "Permission to override an invoice stream"));
    // Transferring a policy between accounts is checked as an Account permission; the separate
    // producer transfer key lives in the policy handler.
    addPermissionToMap(handlerMap, AccountPermissionKeys.TRANSFER_POLICY_ACCOUNT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTPLCYTX.get(), "Permission to transfer a policy to another account"));
    // Overriding a charge's commission rates is also tied to Account, even though its description
    // names a charge.
    addPermissionToMap(handlerMap, AccountPermissionKeys.OVERRIDE_COMMISSION_RATES, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_CHRGCMSNRATEOVERRIDE.get(), "Permission to override the commission rates of a charge"));
    // The three collateral keys, for editing requirements, disbursing and drawing down, are each
    // backed by their own COLLATERAL typekey.
    addPermissionToMap(handlerMap, AccountPermissionKeys.EDIT_COLLATERAL_REQUIREMENT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_COLLATERALREQEDIT.get(), "Permission to edit a collateral requirement"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.COLLATERAL_DISBURSEMENT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_COLLATERALDISBURSE.get(), "Permission to disburse collateral"));
    addPermissionToMap(handlerMap, AccountPermissionKeys.COLLATERAL_DRAWDOWN, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_COLLATERALDRAWDOWN.get(), "Permission to draw down collateral"));
    // The policy and producer handlers register a key named IGNORE_SECURITY_ZONE as well, each
    // backed by a different typekey.
    addPermissionToMap(handlerMap, AccountPermissionKeys.IGNORE_SECURITY_ZONE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTIGNORESECURITYZONE.get(), "Permission to see accounts outside the user's security zones"));
  }

  protected String getEntityName() {
    // Must name the same entity as the type returned by getBeanClass.
    return "Account";
  }

  protected IType getBeanClass() {
    return Account.TYPE.get();
  }

}
