/*
 * Combines the down payment override accessors with the internal payment plan modifier interface.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;

@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public interface DownPaymentOverrideInternalStubI extends DownPaymentOverrideStubI, PaymentPlanModifierInternal
{
}
