/*
 * Books an earned bonus on a policy commission. initialize sets the commission and the amount from
 * PolicyIncentivesEarnedData. It then debits the commission's expense T-account and credits its
 * payable T-account, and both accounts are owned by the same policy commission.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.PolicyIncentivesEarnedStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.pl.currency.MonetaryAmount;

public class PolicyIncentivesEarnedImpl extends PolicyIncentivesEarnedStub implements PolicyIncentivesEarnedInternal {

  @Override
  protected void initialize(Object data) {
    PolicyIncentivesEarnedData txnData = (PolicyIncentivesEarnedData) data;
    PolicyCommission policyCommission = txnData.getPolicyCommission();
    MonetaryAmount bonus = txnData.getBonus();

    setPolicyCommission(policyCommission);
    setAmount(bonus);

    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getPolicyCommission())
        .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSEXPENSE.get(PolicyCommission.TYPE.get())));

    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getPolicyCommission())
        .getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(PolicyCommission.TYPE.get())));
  }

  /**
   * The whole amount alters payable because the credit went to the payable account; the expense
   * getter below mirrors this for the debit.
   */
  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    return getAmount();
  }

  @Override
  public MonetaryAmount getCommissionExpenseAlteredAmount() {
    return getAmount();
  }
}
