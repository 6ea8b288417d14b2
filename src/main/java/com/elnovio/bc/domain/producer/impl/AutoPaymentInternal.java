/*
 * Internal interface joining the generated AutoPayment stub contract with the AutoPayment entity.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.AutoPaymentInternalStubI;

import gw.bc.producer.entity.AutoPayment;

public interface AutoPaymentInternal extends AutoPaymentInternalStubI, AutoPayment  {
}
