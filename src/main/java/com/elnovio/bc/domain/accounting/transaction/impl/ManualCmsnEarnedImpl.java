/*
 * Records manually earned commission for a policy commission. The payment amount is debited to the
 * producer code's commissions expense TAccount and credited to its commissions payable TAccount.
 * Both altered-amount getters return that same amount, since each account moves by it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ManualCmsnEarnedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.commission.entity.ManualCmsnPayment;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

/**
 * Implementation of the ManualCmsnEarned entity.
 */
public class ManualCmsnEarnedImpl extends ManualCmsnEarnedStub implements ManualCmsnEarnedInternal {

  @Override
  protected void initialize(Object data) {
    // The data must be a ManualCmsnPayment, or the cast throws ClassCastException.
    final ManualCmsnPayment manualCmsnPayment = (ManualCmsnPayment) data;

    setPolicyCommission(manualCmsnPayment.getPolicyCommission());

    setAmount(manualCmsnPayment.getAmount());
    ProducerCode producerCode = manualCmsnPayment.getPolicyCommission().getProducerCode();

    // For an amount of 40, expense is debited 40 and payable credited 40; both TAccounts are
    // created on the producer code if absent.
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(producerCode).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(ProducerCode.TYPE.get())));
    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(producerCode).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get())));
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    return this.getAmount();
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    return this.getAmount();
  }
}
