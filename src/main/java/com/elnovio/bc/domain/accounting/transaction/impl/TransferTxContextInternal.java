/*
 * Internal view of the transfer transaction context that joins the internal stub contract with the
 * public TransferTxContext entity interface.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransferTxContextInternalStubI;

import gw.bc.accounting.transaction.entity.TransferTxContext;

public interface TransferTxContextInternal
    extends TransferTxContextInternalStubI, TransferTxContext
{
}
