/*
 * Builds a writeoff that puts a non-negative amount back into the commissions reserve. initialize
 * copies the charge commission, invoice item, amount and basis from the reduction data. It then
 * debits the positive-adjustment T-account and credits the reserve T-account on the charge
 * commission. This is the mirror image of the negative writeoff: the reserve delta is the amount
 * as it stands and the expense delta is zero.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReservePositiveWriteoffTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class CommissionsReservePositiveWriteoffTxnImpl extends CommissionsReservePositiveWriteoffTxnStub
    implements CommissionsReservePositiveWriteoffTxnInternal {

  @Override
  protected void initialize(Object data) {

    // Needs CmsnPayableReductionData, which is the same input type the negative writeoff takes.
    CmsnPayableReductionData txnData = (CmsnPayableReductionData) data;

    ChargeCommission chargeCmsn = txnData.getChargeCommission();
    InvoiceItem invoiceItem = txnData.getInvoiceItem();

    // These checks hold only with assertions enabled; otherwise the amount and invoice item are
    // used as given.
    assert !MonetaryAmountsInternal.isNegative(txnData.getAmount()) : "Commission Recovery Write-Off transactions must have a postive amount";
    assert invoiceItem != null : "Commission Writeoffs must always be associated with an invoice item.";

    setChargeCommission(chargeCmsn);
    setInvoiceItem(invoiceItem);
    setAmount(txnData.getAmount());
    setBasis(txnData.getBasis());

    // Debit POSITIVECOMMISSIONADJUSTMENT, credit COMMISSIONSRESERVE
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getChargeCommission()).getOrCreateTAccount(
        TAccountPatternKey.POSITIVECOMMISSIONADJUSTMENT.get(ChargeCommission.TYPE.get())));


        creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getChargeCommission()).getOrCreateTAccount(
            TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get())));
  }

  @Override
  public MonetaryAmount getCommissionReserveAlteredAmount() {
    // Not negated, because this writeoff credits the reserve: an amount of 30 reports +30.
    return getAmount();
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }
}
