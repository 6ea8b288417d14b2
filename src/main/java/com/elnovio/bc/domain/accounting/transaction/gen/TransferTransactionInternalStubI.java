/*
 * Gives the transfer transaction internal accessors for its TransferTxContext link, in entity and
 * Key form. It also joins the internal funds-transfer and transaction interfaces.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.FundsTransferDetailsInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.pl.persistence.core.Key;

public interface TransferTransactionInternalStubI extends TransferTransactionStubI, FundsTransferDetailsInternal, TransactionInternal {

  TransferTxContext getTransferTxContext();
  void setTransferTxContext(TransferTxContext val);
  Key getTransferTxContextID();
  void setTransferTxContextID(Key transferTxContext);

}
