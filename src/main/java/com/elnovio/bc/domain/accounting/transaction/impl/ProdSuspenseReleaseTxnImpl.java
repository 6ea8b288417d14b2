/*
 * Moves a producer's suspense amount back to unapplied. After the stub's initialization, it
 * credits unapplied and debits suspense for the same producer and amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdSuspenseReleaseTxnStub;

import gw.pl.currency.MonetaryAmount;

public class ProdSuspenseReleaseTxnImpl extends ProdSuspenseReleaseTxnStub implements ProdSuspenseReleaseTxnInternal {

  @Override
  protected void initialize(Object obj) {
    super.initialize(obj);
    creditUnapplied(getAmount(), getProducerWithSuspense());
    debitSuspense(getAmount(), getProducerWithSuspense());
  }

  @Override
  protected MonetaryAmount getNetAmountToAdjust() {
    // Negated, so releasing 100 adjusts the net by -100, the opposite sign of
    // ProdUnappliedSuspTxnImpl.
    return getAmount().negate();
  }

}
