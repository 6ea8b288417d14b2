/*
 * Implements the Transaction link of PolicyCmsnPayableView on a keyable bean proxy. Every accessor
 * goes through the one TRANSACTION_PROP handle: the entity getter reads the field value, the ID
 * getter reads the raw value cast to a key.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public abstract class PolicyCmsnPayableViewStub extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy implements PolicyCmsnPayableViewInternalStubI
{
  public gw.bc.accounting.transaction.entity.ProducerTransaction getTransaction()
  {
    return (gw.bc.accounting.transaction.entity.ProducerTransaction) getFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransaction( gw.bc.accounting.transaction.entity.ProducerTransaction value )
  {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getTransactionID()
  {
    return (gw.pl.persistence.core.Key) getRawFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransactionID( gw.pl.persistence.core.Key value )
  {
    // Writes the same field as setTransaction, so a key set here replaces an entity set earlier,
    // and the reverse.
    setFieldValue(TRANSACTION_PROP.get(), value);
  }
}
