package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.OutgoingPaymentInternalStubI;

import gw.bc.payment.entity.OutgoingPayment;

/**
 * Internal interface of OutgoingPayment.
 *
 */
public interface OutgoingPaymentInternal extends OutgoingPaymentInternalStubI, OutgoingPayment {
}
