/*
 * Internal keyable-bean contract for PolicyCmsnPayableView. It adds raw-key access to the
 * Transaction link next to the entity accessors of the public interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface PolicyCmsnPayableViewInternalStubI extends PolicyCmsnPayableViewStubI, com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal
{
  public gw.pl.persistence.core.Key getTransactionID();

  public void setTransactionID(gw.pl.persistence.core.Key transactionID);
}
