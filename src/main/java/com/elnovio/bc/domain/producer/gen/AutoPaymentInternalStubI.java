/*
 * Internal contract joining the AutoPayment stub interface with the internal producer payment
 * interface.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.producer.impl.ProducerPaymentInternal;

public interface AutoPaymentInternalStubI extends AutoPaymentStubI, ProducerPaymentInternal {
}
