/*
 * Joins the ProducerPaymentRecdStubI view with ProducerPaymentTxnInternal so that implementations
 * carry both contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPaymentTxnInternal;

public interface ProducerPaymentRecdInternalStubI extends ProducerPaymentRecdStubI, ProducerPaymentTxnInternal {
}
