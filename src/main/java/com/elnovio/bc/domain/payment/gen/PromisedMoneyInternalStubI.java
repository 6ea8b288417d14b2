/*
 * Adds internal setters to the public promised-money contract: the promising producer by entity or
 * by Key, and the amount through its separate numeric and currency parts, which the public
 * interface exposes only for reading.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseMoneyReceivedInternal;

import gw.bc.producer.entity.Producer;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface PromisedMoneyInternalStubI
  extends PromisedMoneyStubI,
    BaseMoneyReceivedInternal
{

  public void setPromisingProducer(Producer param0);

  public Key getPromisingProducerID();

  public void setPromisingProducerID(Key param0);

  public void setAmount_amt(BigDecimal param0);

  public void setAmount_cur(Currency param0);

}
