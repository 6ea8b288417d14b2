/*
 * Implements a transfer transaction on top of TransactionImpl, adding the TransferTxContext link
 * and the funds-transfer reasons. The link is read and written through the inherited field-access
 * methods with TRANSFERTXCONTEXT_PROP. It follows the same entity-or-Key pattern as the
 * reversed-transaction link. Reason and ReversalReason are instead forwarded to the delegate
 * registered under FundsTransferDetails.class, cast to FundsTransferDetailsInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.FundsTransferDetailsInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.FundsTransferDetails;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.accounting.typekey.ReversalReason;
import gw.bc.accounting.typekey.TransferReason;
import gw.pl.persistence.core.Key;

public abstract class TransferTransactionStub
extends TransactionImpl
implements TransferTransactionInternalStubI {

  @Override
  public TransferTxContext getTransferTxContext() { return (TransferTxContext) getFieldValue(TRANSFERTXCONTEXT_PROP.get()); }

  @Override
  public void setTransferTxContext(TransferTxContext TransferTxContext) { setFieldValue(TRANSFERTXCONTEXT_PROP.get(), TransferTxContext); }

  @Override
  public Key getTransferTxContextID() { return (Key) getRawFieldValue(TRANSFERTXCONTEXT_PROP.get()); }

  /**
   * Stores a Key in the property that setTransferTxContext fills with an entity.
   * getTransferTxContextID reads that value back raw.
   */
  @Override
  public void setTransferTxContextID(Key key) { setFieldValue(TRANSFERTXCONTEXT_PROP.get(), key); }

  @Override
  public TransferReason getReason() {
    return ((FundsTransferDetailsInternal) getEntityDelegate(FundsTransferDetails.class)).getReason();
  }

  @Override
  public void setReason(TransferReason value) {
    ((FundsTransferDetailsInternal) getEntityDelegate(FundsTransferDetails.class)).setReason(value);
  }

  @Override
  public ReversalReason getReversalReason() {
    return ((FundsTransferDetailsInternal) getEntityDelegate(FundsTransferDetails.class)).getReversalReason();
  }

  @Override
  public void setReversalReason(ReversalReason value) {
    ((FundsTransferDetailsInternal) getEntityDelegate(FundsTransferDetails.class)).setReversalReason(value);
  }

}
