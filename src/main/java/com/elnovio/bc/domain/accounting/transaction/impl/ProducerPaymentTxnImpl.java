/*
 * Base for producer payment transactions. On issue and on reverse it adjusts the producer's total
 * commission payable by the value of getCommissionPayableAlteredAmount, with the sign flipped on
 * reverse. That method returns zero by default, which makes the adjustment a no-op. The
 * to-producer and from-producer amount getters throw unless a subclass overrides them.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.pl.currency.MonetaryAmount;

/**
 * Base for producer payment transactions; keeps the producer's total commission payable in step on issue and reverse.
 */
public class ProducerPaymentTxnImpl extends ProducerPaymentTxnStub implements ProducerPaymentTxnInternal {
  @Override
  public MonetaryAmount getPaidAmount() {
    // The paid amount is the commission amount.
    return getCommissionAmount();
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

  /**
   * Example: if the altered amount is -100, issuing adds -100 to the producer's total and
   * reversing adds +100, so the two cancel out.
   */
  private void updateCommissionPayableDenormalizedField(boolean isIssue) {
     final MonetaryAmount commissionPayableIncrement;
    if (isIssue) {
      commissionPayableIncrement = getCommissionPayableAlteredAmount();
    } else {
      commissionPayableIncrement = getCommissionPayableAlteredAmount().negate();
    }

    InternalMethods.asProducerInternal(getProducer()).incrementTotalCommissionPayable(commissionPayableIncrement);
  }

  @Override
  public MonetaryAmount getToProducerAmount() {
    // Throws at runtime rather than returning a default, so every concrete subtype has to supply
    // its own value.
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  @Override
  public MonetaryAmount getFromProducerAmount() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    // Zero in the transaction's currency, so with this default the issue and reverse updates
    // change nothing.
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }
}
