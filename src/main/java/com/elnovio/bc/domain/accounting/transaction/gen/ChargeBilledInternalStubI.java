/*
 * Joins the ChargeBilled public type with ChargeInvoicingTxnInternal and declares nothing further.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInvoicingTxnInternal;

@SuppressWarnings("unused")
public interface ChargeBilledInternalStubI extends ChargeBilledStubI, ChargeInvoicingTxnInternal {
}
