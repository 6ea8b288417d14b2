/*
 * Implements the promised-money accessors on top of the base received-money implementation. Each
 * getter and setter takes a property descriptor from a constant on the public interface and reads
 * or writes it through the inherited field access methods, so this class keeps no state of its
 * own. The amount can be reached whole or through its numeric and currency parts.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseMoneyReceivedImpl;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class PromisedMoneyStub
  extends BaseMoneyReceivedImpl
  implements PromisedMoneyInternalStubI
{


  public Producer getPromisingProducer() {
    return (Producer) this.getFieldValue(PromisedMoneyStubI.PROMISINGPRODUCER_PROP.get());
  }

  public void setPromisingProducer(Producer value) {
    this.setFieldValue(PromisedMoneyStubI.PROMISINGPRODUCER_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue on the same link property that getPromisingProducer reads, so it returns
   * a Key rather than a Producer. The matching setter passes a Key through setFieldValue.
   */
  public Key getPromisingProducerID() {
    return (Key) this.getRawFieldValue(PromisedMoneyStubI.PROMISINGPRODUCER_PROP.get());
  }

  public void setPromisingProducerID(Key value) {
    this.setFieldValue(PromisedMoneyStubI.PROMISINGPRODUCER_PROP.get(), value);
  }

  public MonetaryAmount getAmount() {
    return (MonetaryAmount) this.getFieldValue(PromisedMoneyStubI.AMOUNT_PROP.get());
  }

  public void setAmount(MonetaryAmount value) {
    this.setFieldValue(PromisedMoneyStubI.AMOUNT_PROP.get(), value);
  }

  public BigDecimal getAmount_amt() {
    return (BigDecimal) this.getFieldValue(PromisedMoneyStubI.AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(BigDecimal value) {
    this.setFieldValue(PromisedMoneyStubI.AMOUNT_AMT_PROP.get(), value);
  }

  public Currency getAmount_cur() {
    return (Currency) this.getFieldValue(PromisedMoneyStubI.AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(Currency value) {
    this.setFieldValue(PromisedMoneyStubI.AMOUNT_CUR_PROP.get(), value);
  }



}
