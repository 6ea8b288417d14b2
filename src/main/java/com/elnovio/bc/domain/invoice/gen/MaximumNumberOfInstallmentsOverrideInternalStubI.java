/*
 * Combines the public override contract with the internal payment plan modifier contract, adding
 * no members.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;

public interface MaximumNumberOfInstallmentsOverrideInternalStubI extends MaximumNumberOfInstallmentsOverrideStubI, PaymentPlanModifierInternal {
}
