/*
 * Joins the public Audit interface with the existing-policy-period internal interface, and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.ExistingPlcyPeriodBIInternal;

public interface AuditInternalStubI extends AuditStubI, ExistingPlcyPeriodBIInternal {
}
