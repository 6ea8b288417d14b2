/*
 * Joins the internal not-in-currency-silo interface with the billed-and-due stub interface.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface TmpHasBilledAndDueTransactionInternalStubI extends NotInCurrencySiloInternal, TmpHasBilledAndDueTransactionStubI {
}
