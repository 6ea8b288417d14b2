/*
 * Builds a commission-payable transaction that moves an amount between two commissions-payable
 * T-accounts. It debits the producer code's account and credits the account of whatever
 * getProducer() returns.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProdCodeCmsnPayableStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

public class ProdCodeCmsnPayableImpl extends ProdCodeCmsnPayableStub implements ProdCodeCmsnPayableInternal {
  /**
   * Define initialization logic when a new ProdCodeCmsnPayable is created.
   * Specify a ProdCodeCmsnPayableData to initialize().
   */

  @Override
  protected void initialize(Object data) {

    // The cast throws ClassCastException unless the creation data is a ProdCodeCmsnPayableData.
    ProdCodeCmsnPayableData txnData = (ProdCodeCmsnPayableData) data;
    ProducerCode producerCode = txnData.getProducerCode();
    MonetaryAmount amount = txnData.getAmount();

    setProducerCode(producerCode);
    setAmount(amount);

    // The debit looks up its account through getProducerCode(), so setProducerCode must run first.
    // The pattern is keyed by the ProducerCode type, and the account is created if it is absent.
    this.debitTAccount(amount, InternalMethods.asTAccountOwnerInternal(getProducerCode()).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(ProducerCode.TYPE.get())));
    this.creditTAccount(amount, InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get())));
  }
}
