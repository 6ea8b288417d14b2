/*
 * Posts a commissions-reserve transaction for a charge commission and keeps the producer's total
 * commission expense in step. initialize copies the amount, charge commission, basis and invoice
 * item from CommissionReservedByChargeData. It then posts between the commissions-expense and
 * commissions-reserve T-accounts of the charge commission, and whether the concrete type is
 * flagged as to-producer picks the direction. The same flag sets the sign of both the reserve and
 * expense deltas. Issue adds the expense delta to the producer total and reversal subtracts it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.ProducerTransactionTypeDescriptor;
import com.elnovio.bc.domain.accounting.transaction.gen.CommissionsReserveTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.ChargeCommission;
import gw.pl.currency.MonetaryAmount;

public abstract class CommissionsReserveTxnImpl extends CommissionsReserveTxnStub
    implements CommissionsReserveTxnInternal {

  @Override
  public MonetaryAmount getReservedAmount() {
    return getCommissionAmount();
  }

  @Override
  public MonetaryAmount getCommissionReserveAlteredAmount() {
    // Example: an amount of 100 gives +100 for a to-producer type and -100 for any other.
    if (ProducerTransactionTypeDescriptor.isToProducer(getIntrinsicType())) {
      return getAmount();
    } else {
      return getAmount().negate();
    }
  }

  @Override
  protected void onIssue() {
    super.onIssue();
    updateCommissionExpenseDenormalizedField(true);
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    updateCommissionExpenseDenormalizedField(false);
  }

  @Override
  protected void initialize(Object data) {

    // Takes the base data or its rate-override subclass; only the subclass supplies an invoice
    // item.
    CommissionReservedByChargeData txnData = (CommissionReservedByChargeData) data;

    setAmount(txnData.getAmount());
    ChargeCommission chargeCommission = txnData.getChargeCommission();
    setChargeCommission(chargeCommission);
    setBasis(txnData.getBasis());
    // Null when the base data class was passed in.
    setInvoiceItem(txnData.getInvoiceItem());

    // To-producer types debit expense and credit reserve, and other types swap the sides. Either
    // way both entries carry the same amount, so the posting balances.
    if (ProducerTransactionTypeDescriptor.isToProducer(getIntrinsicType())) {
      debitTAccount(getAmount(),
          InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(
              TAccountPatternKey.COMMISSIONSEXPENSE.get(chargeCommission.getIntrinsicType())));

      creditTAccount(getAmount(),
          InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(
              TAccountPatternKey.COMMISSIONSRESERVE.get(chargeCommission.getIntrinsicType())));
    } else {
      creditTAccount(getAmount(),
          InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(
              TAccountPatternKey.COMMISSIONSEXPENSE.get(chargeCommission.getIntrinsicType())));

      debitTAccount(getAmount(),
          InternalMethods.asTAccountOwnerInternal(chargeCommission).getOrCreateTAccount(
              TAccountPatternKey.COMMISSIONSRESERVE.get(chargeCommission.getIntrinsicType())));
    }
  }

  private void updateCommissionExpenseDenormalizedField(boolean isIssue) {
    MonetaryAmount commissionExpenseIncrement;
    if (isIssue) {
      commissionExpenseIncrement = getCommissionExpenseAlteredAmount();
    } else {
      // A to-producer amount of 100 adds 100 on issue and -100 on reverse, leaving the producer
      // total unchanged overall.
      commissionExpenseIncrement = getCommissionExpenseAlteredAmount().negate();
    }
    InternalMethods.asProducerInternal(getProducer()).incrementTotalCommissionExpense(commissionExpenseIncrement);
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    // Uses the same sign rule as the reserve delta, so expense and reserve are reported as moving
    // together for each transaction.
    if (ProducerTransactionTypeDescriptor.isToProducer(getIntrinsicType())) {
      return getAmount();
    } else {
      return getAmount().negate();
    }
  }
}
