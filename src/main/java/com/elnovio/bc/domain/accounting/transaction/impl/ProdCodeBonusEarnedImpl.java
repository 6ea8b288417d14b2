/*
 * Books a producer-code bonus as expense and payable. initialize links the transaction to a policy
 * commission or a producer code and sets the amount. It then debits the producer code's expense
 * T-account and credits its payable T-account.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProdCodeBonusEarnedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

public class ProdCodeBonusEarnedImpl extends ProdCodeBonusEarnedStub implements ProdCodeBonusEarnedInternal {

  @Override
  protected void initialize(Object data) {
    ProdCodeBonusEarnedData bonusEarnedData = (ProdCodeBonusEarnedData) data;

    // Only one link is set, so a supplied producer code is ignored whenever a policy commission is
    // present.
    if (bonusEarnedData.getPolicyCommission() != null) {
      setPolicyCommission(bonusEarnedData.getPolicyCommission());
    } else {
      setProducerCode(bonusEarnedData.getProducerCode());
    }
    setAmount(bonusEarnedData.getAmount());

    // Both accounts come from getProducerCode(), whichever of the two setters ran above.
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducerCode())
        .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(ProducerCode.TYPE.get())));

    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducerCode())
        .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get())));
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    return getAmount();
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    return getAmount();
  }
}
