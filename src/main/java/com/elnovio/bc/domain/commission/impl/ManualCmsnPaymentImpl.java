/*
 * Manual commission payment. When executed against a producer payment, it runs the inherited
 * execute and then adds two transactions to that producer payment: a manual commission-earned
 * transaction, and a producer-code commission-payable transaction for this payment's amount.
 * Setting the policy commission also copies its producer code and producer.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.ManualCmsnPaymentStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.producer.entity.ProducerPayment;

public class ManualCmsnPaymentImpl extends ManualCmsnPaymentStub implements ManualCmsnPaymentInternal {
  @Override
  public void execute(ProducerPayment producerPayment) {
    super.execute(producerPayment);

    // earnCommission is protected, so a subclass can change the earning transaction while keeping
    // the payable transaction that follows.
    final CommissionEarned earningTxn = earnCommission();
    InternalMethods.asProducerPaymentInternal(producerPayment).addTransaction(earningTxn);
    InternalMethods.asProducerPaymentInternal(producerPayment).addTransaction(
        BCDependencies.accounting().getTransactionFactory().prodCodeCmsnPayable(getBundle(), getProducerCode(), getAmount()));
  }

  @Override
  public void setPolicyCommission(PolicyCommission value) {
    super.setPolicyCommission(value);

    // A null policy commission leaves the producer code and producer as they were.
    if (value != null) {
      setProducerCode(value.getProducerCode());
      setProducer(value.getProducerCode().getProducer());
    }
  }

  protected CommissionEarned earnCommission() {
    return BCDependencies.accounting().getTransactionFactory().prodCodeManualCmsnEarned(getBundle(), this);
  }
}
