/*
 * Declares the transaction-related permissions for the shared security handler base: charge holds,
 * disbursements, cash transfers, write-offs, subrogation, reversal, general transactions and adhoc
 * credit. Each key is bound to a StaticPermissionHandler carrying one system permission type and a
 * description. The handler also names the Transaction entity and type it guards.
 */
package com.elnovio.bc.domain.security.impl;

import com.elnovio.bc.domain.security.TransactionPermissionKeys;
import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;
import com.elnovio.pl.system.security.impl.StaticPermissionHandler;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.lang.reflect.IType;
import gw.pl.security.typekey.SystemPermissionType;

import java.util.Map;

public class TransactionSecurityHandler extends AbstractSecurityHandler {

  /**
   * Twelve registrations, each pairing a TransactionPermissionKeys constant with one
   * SystemPermissionTypeConstants typekey. get() resolves the typekey, and the cast narrows it to
   * the SystemPermissionType the handler constructor takes. Adding a permission means one more
   * call here with a new key and typekey.
   */
  protected void addHandlersToMap(Map handlerMap) {
    addPermissionToMap(handlerMap, TransactionPermissionKeys.CHARGE_HOLD_CREATE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_CHARGEHOLDCREATE.get(), "Permission to place a hold on a charge"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.CHARGE_HOLD_RELEASE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_CHARGEHOLDRELEASE.get(), "Permission to release a hold on a charge"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.CREATE_DISBURSEMENT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_DISBCREATE.get(), "Permission to create a disbursement"));
    // Disbursements above the amount under contract are a separate key with their own typekey,
    // TC_DISBAUCCREATE, distinct from TC_DISBCREATE used for plain disbursement creation.
    addPermissionToMap(handlerMap, TransactionPermissionKeys.CREATE_DISBURSEMENT_OVER_AUC, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_DISBAUCCREATE.get(), "Permission to create a disbursement of an amount over the amount under contract"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.EDIT_DISBURSEMENT_PAYEE, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_DISBPAYEEEDIT.get(), "Permission to change disbursement payee"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.TRANSFER_CASH, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_CASHTX.get(), "Permission to transfer cash"));
    // Write-offs are split by target: account write-offs use TC_ACCTWO and policy write-offs use
    // TC_PLCYWO, so each can be granted independently.
    addPermissionToMap(handlerMap, TransactionPermissionKeys.WRITE_OFF_ACCOUNT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ACCTWO.get(), "Permission to write off an amount for an account"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.WRITE_OFF_POLICY, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_PLCYWO.get(), "Permission to write off an amount for a policy"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.TRANSACTION_SUBROGATION, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_SUBRTXN.get(), "Permission to execute a subrogation transaction"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.TRANSACTION_REVERSAL, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_REVTXN.get(), "Permission to reverse a transaction"));
    addPermissionToMap(handlerMap, TransactionPermissionKeys.TRANSACTION_GENERAL, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_GENTXN.get(), "Permission to execute a general transaction"));
    // A single typekey covers both creating and reversing adhoc credit, as the description states.
    addPermissionToMap(handlerMap, TransactionPermissionKeys.TRANSACTION_CREDIT, new StaticPermissionHandler((SystemPermissionType) SystemPermissionTypeConstants.TC_ADHOCCREDIT.get(), "Permission to create or reverse adhoc credit"));
  }

  protected String getEntityName() {
    return "Transaction";
  }

  protected IType getBeanClass() {
    return Transaction.TYPE.get();
  }

}
