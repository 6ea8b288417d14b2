/*
 * Binds the stub's behavior to PaymentPlanModifierInternal and adds nothing further.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.PaymentPlanModifierStub;

public class PaymentPlanModifierImpl
    extends PaymentPlanModifierStub
    implements PaymentPlanModifierInternal {

}
