/*
 * Moves a producer's unapplied amount into suspense. After the stub's initialization, it debits
 * unapplied and credits suspense for the same producer and amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdUnappliedSuspTxnStub;

import gw.pl.currency.MonetaryAmount;

public class ProdUnappliedSuspTxnImpl extends ProdUnappliedSuspTxnStub implements ProdUnappliedSuspTxnInternal{
  
  @Override
  protected void initialize(Object obj){
    super.initialize(obj);
    debitUnapplied(getAmount(), getProducerWithSuspense());
    creditSuspense(getAmount(), getProducerWithSuspense());
  }

  @Override
  protected MonetaryAmount getNetAmountToAdjust() {
    // Positive, so moving 100 into suspense adjusts the net by +100.
    return getAmount();
  }

}
