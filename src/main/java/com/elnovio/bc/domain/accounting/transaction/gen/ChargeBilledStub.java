/*
 * Takes all behaviour for ChargeBilled from ChargeInvoicingTxnImpl and declares no fields or
 * methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnImpl;

@SuppressWarnings("unused")
public abstract class ChargeBilledStub extends ChargeInvoicingTxnImpl implements ChargeBilledInternalStubI {
}
