/*
 * Builds a writeoff that takes a non-negative amount out of the commissions reserve. initialize
 * copies the charge commission, invoice item, amount and basis from the reduction data. It then
 * debits the reserve T-account and credits the negative-adjustment T-account, both found or
 * created on the charge commission. For reporting this appears as a reserve decrease equal to the
 * amount and no change in commission expense.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveNegativeWriteoffTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class CommissionsReserveNegativeWriteoffTxnImpl extends CommissionsReserveNegativeWriteoffTxnStub
    implements CommissionsReserveNegativeWriteoffTxnInternal {

  @Override
  protected void initialize(Object data) {

    // The caller must pass CmsnPayableReductionData; any other type throws ClassCastException.
    CmsnPayableReductionData txnData = (CmsnPayableReductionData) data;

    ChargeCommission chargeCmsn = txnData.getChargeCommission();
    InvoiceItem invoiceItem = txnData.getInvoiceItem();

    // These checks run only when assertions are enabled. Without them, a negative amount or a
    // missing invoice item is not caught here.
    assert !MonetaryAmountsInternal.isNegative(txnData.getAmount()) : "Commission Payable Adjustment transactions must have a postive amount - found " + txnData.getAmount();
    assert invoiceItem != null : "Commission Writeoffs must always be associated with an invoice item.";

    setChargeCommission(chargeCmsn);
    setInvoiceItem(invoiceItem);
    setAmount(txnData.getAmount());
    setBasis(txnData.getBasis());

    // Debit COMMISSIONSRESERVE, credit NEGATIVECOMMISSIONADJUSTMENT
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getChargeCommission()).getOrCreateTAccount(
        TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get())));


        // Credits the same amount that was debited, so the posting balances.
        creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getChargeCommission()).getOrCreateTAccount(
            TAccountPatternKey.NEGATIVECOMMISSIONADJUSTMENT.get(ChargeCommission.TYPE.get())));

  }

  @Override
  public MonetaryAmount getCommissionReserveAlteredAmount() {
    // Reported as a decrease: a writeoff of 30 gives -30, the reverse sign of the positive
    // writeoff, which reports +30.
    return getAmount().negate();
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    // Moves only between reserve and adjustment accounts, so commission expense is reported as
    // unchanged.
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  protected void onIssue() {
    super.onIssue();
  }
}
