/*
 * Combines the public suppress-down-payment stub with the internal payment plan modifier
 * interface.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;

public interface SuppressDownPaymentInternalStubI extends SuppressDownPaymentStubI, PaymentPlanModifierInternal {
}
