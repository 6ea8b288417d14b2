/*
 * Internal producer-context contract for NegWriteoffProdContext. It adds read and write access to
 * the ProdNegativeWriteoff link, both as the linked entity and as its raw key.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface NegWriteoffProdContextInternalStubI extends NegWriteoffProdContextStubI, com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextInternal
{
  public gw.bc.accounting.entity.ProdNegativeWriteoff getProdNegativeWriteoff();

  public void setProdNegativeWriteoff(gw.bc.accounting.entity.ProdNegativeWriteoff value);

  public gw.pl.persistence.core.Key getProdNegativeWriteoffID();

  public void setProdNegativeWriteoffID(gw.pl.persistence.core.Key value);
}
