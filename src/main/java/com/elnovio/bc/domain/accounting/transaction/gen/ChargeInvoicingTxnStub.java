/*
 * Adds nothing to ChargeInstanceTxnImpl; it only ties that class to
 * ChargeInvoicingTxnInternalStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnImpl;

public abstract class ChargeInvoicingTxnStub extends ChargeInstanceTxnImpl
    implements ChargeInvoicingTxnInternalStubI
{
}
