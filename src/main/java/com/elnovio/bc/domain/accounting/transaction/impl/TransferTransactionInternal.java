package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransferTransactionInternalStubI;

import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.TransferTransaction;

/**
 * Internal view of TransferTransaction, adding the setters used while issuing and reversing
 * transfers.
 */
public interface TransferTransactionInternal
    extends TransferTransactionInternalStubI, TransferTransaction {
  // Also sets the source producer or account from the TAccount's owner.
  public void setSourceUnappliedTAccount(TAccount unapplied);

  // Also sets the target producer or account from the TAccount's owner.
  public void setTargetUnappliedTAccount(TAccount unapplied);

  /**
   * Stored on the TransferTxContext, not on the transaction itself.
   */
  public void setFundsTransfer(FundsTransfer fundsTransfer);
}
