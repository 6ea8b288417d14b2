/*
 * Records a producer writeoff. Its context is a ProdWriteoffContext that also holds the writeoff
 * container and the agency cycle payment. initialize takes a ProducerWriteoffTransactionData and
 * sets the agency cycle payment, the producer and the amount, in that order. It then credits the
 * producer's unapplied T-account and debits a writeoff T-account by the same amount. The debit
 * uses the negative-writeoff pattern when the amount is below zero and the writeoff-expense
 * pattern otherwise.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerWriteoffStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class ProducerWriteoffImpl extends ProducerWriteoffStub implements ProducerWriteoffInternal {

  @Override
  public void setProdWriteoffContainer(ProdWriteoffContainer prodWriteoffContainer) {
    InternalMethods.asProdWriteoffContextInternal(getProducerContext()).setWriteoffContainer(prodWriteoffContainer);
  }

  public ProdWriteoffContainer getProdWriteoffContainer() {
    ProdWriteoffContext context = getProducerContext();
    // A missing context yields null rather than an exception.
    return context == null ? null : context.getWriteoffContainer();
  }

  @Override
  public AgencyCycleDist getAgencyCyclePayment() {
    return getProducerContext().getAgencyCyclePayment();
  }

  @Override
  public void setAgencyCyclePayment(AgencyCyclePayment agencyCyclePayment){
    InternalMethods.asProdWriteoffContextInternal(getProducerContext()).setAgencyCyclePayment(agencyCyclePayment);
  }

  @Override
  protected void initialize(Object data) {
    // The data must be a ProducerWriteoffTransactionData; any other object throws
    // ClassCastException.
    ProducerWriteoffTransactionData writeoffData
      = (ProducerWriteoffTransactionData) data;

    setAgencyCyclePayment(writeoffData.getAgencyCyclePayment());
    // The producer must be set before the T-account steps, because both look up accounts on
    // getProducer(). The data's producer is the payment's producer whenever a payment was given.
    setProducer(writeoffData.getProducer());
    setAmount(writeoffData.getAmount());
    // Credit and debit use the same amount, so the two entries balance.
    creditProducerUnapplied(getAmount());
    debitProducerWriteoffExpenseBalance(getAmount());
  }

  @Override
  public ProdWriteoffContext getProducerContext() {
    // The cast holds because createProducerContext below makes a ProdWriteoffContext, and initNew
    // stores it.
    return (ProdWriteoffContext) super.getProducerContext();
  }

  @Override
  protected ProducerContext createProducerContext(){
    return BCEntities.createWithSameCurrencyAs(ProdWriteoffContext.TYPE, this);
  }

// create T-Accounts --------------------------------------------------------------------------------------

  // Dr: Producer Writeoff, Cr: Producer Unapplied
  private void debitProducerWriteoffExpenseBalance(MonetaryAmount amount) {
    // An amount of -20 uses NEGATIVEWRITEOFF. Zero and positive amounts use WRITEOFFEXPENSE.
    SingleTAccountPattern pattern = (amount.signum() < 0)
      ? TAccountPatternKey.NEGATIVEWRITEOFF.get(Producer.TYPE.get())
      : TAccountPatternKey.WRITEOFFEXPENSE.get(Producer.TYPE.get());

    // The producer's account for this pattern is created on first use and reused afterwards.
    TAccount account = InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(pattern);
    debitTAccount(amount, account);
  }

  protected void creditProducerUnapplied(MonetaryAmount amount) {
    SingleTAccountPattern pattern = TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get());
    TAccount account = InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(pattern);
    creditTAccount(amount, account);
  }
}
