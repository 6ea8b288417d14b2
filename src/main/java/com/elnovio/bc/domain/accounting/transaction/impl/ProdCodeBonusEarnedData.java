/*
 * Holds, in final fields, the input for a producer-code bonus: a policy commission or a producer
 * code, plus the amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

class ProdCodeBonusEarnedData {

  /**
   * When this is non-null it takes precedence in ProdCodeBonusEarnedImpl, which then ignores
   * _producerCode.
   */
  private final PolicyCommission _policyCommission;
  private final ProducerCode _producerCode;
  private final MonetaryAmount _amount;

  ProdCodeBonusEarnedData(PolicyCommission policyCommission, ProducerCode producerCode, MonetaryAmount amount) {
    _policyCommission = policyCommission;
    _producerCode = producerCode;
    _amount = amount;
  }

  PolicyCommission getPolicyCommission() {
    return _policyCommission;
  }

  ProducerCode getProducerCode() {
    return _producerCode;
  }

  MonetaryAmount getAmount() {
    return _amount;
  }

}
