/*
 * Keeps the producer's total commission payable in step with this transaction: issuing adds the
 * payable delta and reversing adds its negation. The delta defaults to zero in the transaction's
 * currency, so the total stays the same unless a subclass overrides it. The payable amount is the
 * commission amount, and the payment receipt is reached through the linked producer payment.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.transaction.gen.CommissionPayableStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.payment.entity.PaymentReceipt;
import gw.pl.currency.MonetaryAmount;

public abstract class CommissionPayableImpl extends CommissionPayableStub implements CommissionPayableInternal {

  @Override
  public MonetaryAmount getPayableAmount() {
    return getCommissionAmount();
  }

  @Override
  public PaymentReceipt getPaymentReceipt() {
    ProducerPaymentSent producerPaymentSent = getProducerPaymentSent();
    // Gives null when no producer payment is linked, instead of failing on the lookup.
    return producerPaymentSent == null ? null : producerPaymentSent.getPaymentReceipt();
  }

  @Override
  protected void onIssue() {
    super.onIssue();
    updateCommissionPayableDenormalizedField(true);
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    updateCommissionPayableDenormalizedField(false);
  }

  private void updateCommissionPayableDenormalizedField(boolean isIssue) {
    MonetaryAmount commissionPayableIncrement;
    if (isIssue) {
      commissionPayableIncrement = getCommissionPayableAlteredAmount();
    } else {
      // Negating here means an issue followed by a reverse nets to zero on the producer total.
      commissionPayableIncrement = getCommissionPayableAlteredAmount().negate();
    }
    InternalMethods.asProducerInternal(getProducer()).incrementTotalCommissionPayable(commissionPayableIncrement);
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

}
