/*
 * Holds, in final fields, a producer code and an amount for a producer-code commission payable
 * transaction; the getters return the constructor values unchanged.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

class ProdCodeCmsnPayableData {

  private final ProducerCode _producerCode;
  private final MonetaryAmount _amount;

  public ProdCodeCmsnPayableData(ProducerCode producerCode, MonetaryAmount amount) {
    _producerCode = producerCode;
    _amount = amount;
  }

  public ProducerCode getProducerCode() {
    return _producerCode;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }
}
