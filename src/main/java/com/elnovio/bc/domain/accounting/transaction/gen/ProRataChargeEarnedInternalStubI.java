/*
 * Joins the public ProRataChargeEarned contract with ChargeInstanceTxnInternal, so one type
 * carries both the public and the internal methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnInternal;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface ProRataChargeEarnedInternalStubI extends ProRataChargeEarnedStubI, ChargeInstanceTxnInternal {
}
