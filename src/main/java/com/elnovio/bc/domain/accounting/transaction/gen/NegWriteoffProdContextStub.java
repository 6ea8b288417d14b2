/*
 * Implements the ProdNegativeWriteoff link accessors on top of the producer-context
 * implementation. Every accessor goes through the one PRODNEGATIVEWRITEOFF_PROP handle.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public abstract class NegWriteoffProdContextStub extends com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextImpl implements NegWriteoffProdContextInternalStubI
{
  public gw.bc.accounting.entity.ProdNegativeWriteoff getProdNegativeWriteoff()
  {
    return (gw.bc.accounting.entity.ProdNegativeWriteoff) getFieldValue(PRODNEGATIVEWRITEOFF_PROP.get());
  }

  public void setProdNegativeWriteoff( gw.bc.accounting.entity.ProdNegativeWriteoff value )
  {
    setFieldValue(PRODNEGATIVEWRITEOFF_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getProdNegativeWriteoffID()
  {
    // Reads the raw stored value and casts it to a key, where the entity getter reads the field
    // value itself.
    return (gw.pl.persistence.core.Key) getRawFieldValue(PRODNEGATIVEWRITEOFF_PROP.get());
  }

  public void setProdNegativeWriteoffID( gw.pl.persistence.core.Key value )
  {
    // Writes a key into the same field the entity setter writes, so the last of the two setters
    // called wins.
    setFieldValue(PRODNEGATIVEWRITEOFF_PROP.get(), value);
  }
}
