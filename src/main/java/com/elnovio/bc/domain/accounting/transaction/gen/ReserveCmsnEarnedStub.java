/*
 * Abstract base for ReserveCmsnEarned that inherits everything from CommissionEarnedImpl and adds
 * no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedImpl;

public abstract class ReserveCmsnEarnedStub extends CommissionEarnedImpl implements ReserveCmsnEarnedInternalStubI {
}
