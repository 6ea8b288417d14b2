/*
 * Records repayment of a producer's commission advance. It credits the commissions-advance
 * T-account and debits the commissions-payable T-account by the repaid amount, the reverse of
 * ProducerAdvancePayableImpl's postings. initialize reads a ProducerAdvanceRepaidData, and
 * getCommissionPayableAlteredAmount reports the drop in payable.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerAdvanceRepaidStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class ProducerAdvanceRepaidImpl  extends ProducerAdvanceRepaidStub implements ProducerAdvanceRepaidInternal {
  
  @Override
  protected void initialize(Object obj) {
    // Any other creation data type throws ClassCastException here.
    ProducerAdvanceRepaidData txnData = (ProducerAdvanceRepaidData) obj;
    Producer producer = txnData.getProducer();
    MonetaryAmount advancePayment = txnData.getAdvancePayment();

    this.setProducer(producer);
    this.setAmount(advancePayment);

    /*
      Credit Advance
      Debit Payable
    */

    SingleTAccountPattern advanceTAccountPattern = TAccountPatternKey.COMMISSIONSADVANCE.get();
    // getOrCreateTAccount returns the producer's existing advance account or creates one from the
    // pattern.
    TAccount producerAdvanceTAccount = InternalMethods.asTAccountOwnerInternal(producer).getOrCreateTAccount(advanceTAccountPattern);
    this.creditTAccount(advancePayment, producerAdvanceTAccount);

    SingleTAccountPattern payableTAccountPattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get());
    TAccount producerPayableTAccount = InternalMethods.asTAccountOwnerInternal(producer).getOrCreateTAccount(payableTAccountPattern);
    // Debits the same advancePayment that was credited above, so the entry balances.
    this.debitTAccount(advancePayment, producerPayableTAccount);
  }

  /**
   * Repaying 80 reduces commission payable by 80, matching the payable debit.
   */
  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    return getAmount().negate();
  }
}
