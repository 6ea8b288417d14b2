/*
 * Abstract base that takes payment plan modifier behavior and adds the suppress-down-payment
 * interfaces, with no members.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierImpl;

public abstract class SuppressDownPaymentStub extends PaymentPlanModifierImpl implements SuppressDownPaymentInternalStubI  {}
