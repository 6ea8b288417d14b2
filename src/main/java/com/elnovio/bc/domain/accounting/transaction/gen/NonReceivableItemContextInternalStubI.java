/*
 * Internal contract for NonReceivableItemContext. It combines internal currency-silo,
 * transaction-context and editable operations, and adds setters for the subtype and load command
 * ID, which the public interface exposes only as getters. It also adds entity and raw-key
 * accessors for the BaseNonReceivableDistItem and Transaction links.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public interface NonReceivableItemContextInternalStubI extends com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal, NonReceivableItemContextStubI, com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal, com.elnovio.pl.domain.persistence.core.impl.EditableInternal
{
  public void setSubtype(gw.bc.accounting.transaction.typekey.NonReceivableItemContext value);

  public void setLoadCommandID(java.lang.Long value);

  public gw.bc.payment.entity.BaseNonReceivableDistItem getBaseNonReceivableDistItem();

  public void setBaseNonReceivableDistItem(gw.bc.payment.entity.BaseNonReceivableDistItem value);

  public gw.pl.persistence.core.Key getBaseNonReceivableDistItemID();

  public void setBaseNonReceivableDistItemID(gw.pl.persistence.core.Key value);

  public gw.bc.accounting.transaction.entity.BaseNonReceivableTxn getTransaction();

  public void setTransaction(gw.bc.accounting.transaction.entity.BaseNonReceivableTxn value);

  public gw.pl.persistence.core.Key getTransactionID();

  public void setTransactionID(gw.pl.persistence.core.Key value);
}
