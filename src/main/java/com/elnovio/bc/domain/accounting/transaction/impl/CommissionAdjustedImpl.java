package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CommissionAdjustedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.entity.TAccount;

/**
 * Commission Adjusted transaction from gen.CommissionAdjustedStub
 * This transaction takes in two different data objects, CommissionRateOverrideData and CommissionAdjustedData.
 * For CommissionRateOverrideData it creates two entries:
 * Dr. Commissions Expense
 * Cr. Commissions Reserve
 * These entries are based only on the commission amount changed in the override data.
 */
public class CommissionAdjustedImpl extends CommissionAdjustedStub implements CommissionAdjustedInternal {

  @Override
  protected void initialize(Object data) {
    // Data of any other type leaves the transaction with no amount and no entries.
    if (data instanceof CommissionRateOverrideData) {
      CommissionRateOverrideData txnData = (CommissionRateOverrideData) data;
      setCommissionAmountChanged(txnData.getCommissionAmountChanged());
      // The amount equals the commission change, so the expense debit and the reserve credit below
      // are both that change.
      setAmount(getCommissionAmountChanged());
      setInvoiceItem(txnData.getInvoiceItem());
      ChargeCommission chargeCommission = txnData.getChargeCommission();
      setChargeCommission(chargeCommission);
      setBasis(txnData.getBasis());

      TAccount expenseTAccount = InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(chargeCommission.getIntrinsicType()));
      TAccount reserveTAccount = InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSRESERVE.get(chargeCommission.getIntrinsicType()));
      debitTAccount(getAmount(), expenseTAccount);
      creditTAccount(getAmount(), reserveTAccount);
    } else if (data instanceof CommissionAdjustedData) {
      // Entries for this path are posted by super.initialize. Only the changed amount and the
      // basis are recorded here.
      super.initialize(data);
      CommissionAdjustedData txnData = (CommissionAdjustedData) data;
      // The data's getAmount reads the expense balance the entries above have already moved, so
      // the change recorded is the amount those entries posted.
      setCommissionAmountChanged(getAmount());
      setBasis(txnData.getBasis());
    }
  }


  protected void onIssue() {
    super.onIssue();
  }
}
