/*
 * Implements the ProducerTransaction accessors over the field store inherited from
 * TransactionImpl: Basis as a whole MonetaryAmount, its Basis_amt and Basis_cur parts, and the
 * ProducerContext link. Each accessor passes its own property reference from
 * ProducerTransactionStubI to the inherited getFieldValue or setFieldValue. The three Basis views
 * are therefore read and written through three separate references.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class ProducerTransactionStub extends TransactionImpl implements ProducerTransactionInternalStubI {
  public MonetaryAmount getBasis() {
    return (MonetaryAmount) getFieldValue(BASIS_PROP.get());
  }

  public void setBasis(MonetaryAmount value) {
    setFieldValue(BASIS_PROP.get(), value);
  }

  public BigDecimal getBasis_amt() {
    return (BigDecimal) getFieldValue(BASIS_AMT_PROP.get());
  }

  public void setBasis_amt(BigDecimal value) {
    setFieldValue(BASIS_AMT_PROP.get(), value);
  }

  public Currency getBasis_cur() {
    return (Currency) getFieldValue(BASIS_CUR_PROP.get());
  }

  public void setBasis_cur(Currency value) {
    setFieldValue(BASIS_CUR_PROP.get(), value);
  }

  public ProducerContext getProducerContext() {
    return (ProducerContext) getFieldValue(PRODUCERCONTEXT_PROP.get());
  }

  public void setProducerContext(ProducerContext value) {
    setFieldValue(PRODUCERCONTEXT_PROP.get(), value);
  }

  /**
   * Returns the raw stored Key via getRawFieldValue, unlike getProducerContext above;
   * setProducerContextID below writes through the same PRODUCERCONTEXT_PROP as setProducerContext,
   * so both setters change one property.
   */
  public Key getProducerContextID() {
    return (Key) getRawFieldValue(PRODUCERCONTEXT_PROP.get());
  }

  public void setProducerContextID(Key value) {
    setFieldValue(PRODUCERCONTEXT_PROP.get(), value);
  }
}
