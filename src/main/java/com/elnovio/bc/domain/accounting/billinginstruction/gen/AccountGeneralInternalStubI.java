/*
 * Joins the public AccountGeneral property interface with the account-level internal interface,
 * and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.AcctBillingInstructionInternal;

public interface AccountGeneralInternalStubI extends AccountGeneralStubI, AcctBillingInstructionInternal {
}
