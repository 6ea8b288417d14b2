/*
 * Concrete transfer transaction context with no members of its own; all behaviour comes from its
 * stub superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransferTxContextStub;

public class TransferTxContextImpl
    extends TransferTxContextStub
    implements TransferTxContextInternal
{
}
