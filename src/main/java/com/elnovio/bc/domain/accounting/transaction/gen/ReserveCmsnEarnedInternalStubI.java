/*
 * Joins the ReserveCmsnEarnedStubI view with CommissionEarnedInternal so that implementations
 * carry both contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedInternal;

public interface ReserveCmsnEarnedInternalStubI extends ReserveCmsnEarnedStubI, CommissionEarnedInternal {
}
