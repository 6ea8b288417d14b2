/*
 * Ties PolicyChange to ExistingPlcyPeriodBIImpl, taking all behaviour from that base and adding
 * nothing.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIImpl;

public abstract class PolicyChangeStub extends ExistingPlcyPeriodBIImpl implements PolicyChangeInternalStubI
{
}
