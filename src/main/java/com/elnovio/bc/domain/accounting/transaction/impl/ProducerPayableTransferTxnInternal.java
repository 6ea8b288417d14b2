/*
 * Internal contract for the payable-transfer transaction; adds a setter for the payable receiver's
 * statement to the generated stub and public entity interfaces.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPayableTransferTxnInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerPayableTransferTxn;
import gw.bc.producer.entity.ProducerStatement;

/**
 * Internal methods on ProducerPayableTransferTxnImpl.
 */
public interface ProducerPayableTransferTxnInternal extends ProducerPayableTransferTxnInternalStubI, ProducerPayableTransferTxn {
    /**
     * The implementation stores the statement on the transfer context.
     */
    void setPayableReceiverStatement(ProducerStatement producerStatement);
}
