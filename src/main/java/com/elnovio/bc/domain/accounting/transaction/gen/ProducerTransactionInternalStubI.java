/*
 * Adds the write side that the public ProducerTransaction view leaves out. It declares setters for
 * Basis and its amount and currency parts, setters for the ProducerContext link by entity or by
 * Key, and the Key getter. ProducerTransactionStub implements every one of them.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface ProducerTransactionInternalStubI extends ProducerTransactionStubI, TransactionInternal {
  void setBasis(MonetaryAmount value);

  void setBasis_amt(BigDecimal value);

  void setBasis_cur(Currency value);

  void setProducerContext(ProducerContext value);

  Key getProducerContextID();

  void setProducerContextID(Key value);
}
