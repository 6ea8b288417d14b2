package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionPaymentInternalStubI;

import gw.bc.commission.entity.CommissionPayment;
import gw.bc.producer.entity.ProducerPayment;

/**
 * Internal view of a commission payment that joins the generated stub interface with the
 * CommissionPayment entity.
 */
public interface CommissionPaymentInternal extends CommissionPaymentInternalStubI, CommissionPayment {
    /** Marks this commission payment as paid by the given producer payment. */
    void execute(ProducerPayment producerPayment);
}
