package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.OutgoingPaymentStubI;

import gw.lang.PublishInGosu;

/**
 * Outgoing payment to a payee.
 */
@PublishInGosu
public interface OutgoingPayment extends OutgoingPaymentStubI{
}
