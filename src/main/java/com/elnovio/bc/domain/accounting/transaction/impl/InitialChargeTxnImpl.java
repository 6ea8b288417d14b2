/*
 * Creates a charge's first transaction: the amount and commission are copied from the charge, then
 * one line item is added for each initial line item the charge pattern defines. Each line item is
 * posted on the ledger side that item names. The InitialChargeTransactionTAccounts passed in as
 * data picks each line item's TAccount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.InitialChargeTransactionLineItem;
import com.elnovio.bc.domain.accounting.transaction.gen.InitialChargeTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;

public class InitialChargeTxnImpl extends InitialChargeTxnStub implements InitialChargeTxnInternal {

  @Override
  protected void initialize(Object data) {
    final InitialChargeTransactionTAccounts lineItemsMaker = (InitialChargeTransactionTAccounts) data;
    final Charge charge = lineItemsMaker.getCharge();
    this.setCharge(charge);
    this.setAmount(charge.getAmount());
    this.setCommissionAmount(charge.getTargetCommissionAmountForDefaultPrimaryProducer());

    final ChargePattern chargePattern = charge.getChargePattern();
    // The pattern's TAccounts are loaded on the owner before the loop looks them up one by one.
    InternalMethods.asTAccountOwnerInternal(charge.getTAccountOwner()).loadTAccountsForCharge(charge.getChargePattern());
    for (InitialChargeTransactionLineItem lineItemData : InternalMethods.asChargePatternInternal(chargePattern).getInitialChargeTransactionLineItems()) {
      // Every line item carries the full charge amount; for a charge of 500 with a debit item and
      // a credit item, each posts 500.
      addLineItem(this.getAmount(), lineItemsMaker.getTAccountFromLineItemData(lineItemData), lineItemData.getLedgerSide());
    }
  }

}
