/*
 * Keeps two running totals on the producer, commission payable and commission expense, in step
 * with this transaction. Issuing adds each per-transaction delta and reversing adds its negation,
 * so an issue followed by a reverse leaves both totals where they started. The earned amount is
 * simply the commission amount. Both delta getters return zero in the transaction's currency, so
 * at this level the totals change only when a subclass overrides a getter.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.transaction.gen.CommissionEarnedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.pl.currency.MonetaryAmount;

public abstract class CommissionEarnedImpl extends CommissionEarnedStub implements CommissionEarnedInternal {
  @Override
  public MonetaryAmount getEarnedAmount() {
    return getCommissionAmount();
  }

  @Override
  protected void onIssue() {
    super.onIssue();
    // Runs after the parent's issue handling. The amount added comes from the overridable getter,
    // so a subclass changes the effect on the totals by overriding the getter, not this method.
    updateCommissionPayableDenormalizedField(true);
    updateCommissionExpenseDenormalizedField(true);
  }

  @Override
  protected void onReverse() {
    super.onReverse();
    updateCommissionPayableDenormalizedField(false);
    updateCommissionExpenseDenormalizedField(false);
  }

  protected void updateCommissionPayableDenormalizedField(boolean isIssue) {
    MonetaryAmount commissionPayableIncrement;
    if (isIssue) {
      commissionPayableIncrement = getCommissionPayableAlteredAmount();
    } else {
      // Reversal adds the negation of what issue added: an issued delta of 50 is undone by adding
      // -50.
      commissionPayableIncrement = getCommissionPayableAlteredAmount().negate();
    }
    InternalMethods.asProducerInternal(getProducer()).incrementTotalCommissionPayable(commissionPayableIncrement);
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  /**
   * Mirrors the payable update but targets the producer's total commission expense.
   */
  protected void updateCommissionExpenseDenormalizedField(boolean isIssue) {
    MonetaryAmount commissionExpenseAlteredAmount;
    if (isIssue) {
      commissionExpenseAlteredAmount = getCommissionExpenseAlteredAmount();
    } else {
      commissionExpenseAlteredAmount = getCommissionExpenseAlteredAmount().negate();
    }
    InternalMethods.asProducerInternal(getProducer()).incrementTotalCommissionExpense(commissionExpenseAlteredAmount);
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

}
