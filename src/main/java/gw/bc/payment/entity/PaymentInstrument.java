package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PaymentInstrumentStubI;

import gw.lang.PublishInGosu;

/**
 * A payment instrument represents a form of payment such as a check, a debit or a credit card.
 */
@PublishInGosu
public interface PaymentInstrument extends PaymentInstrumentStubI {

}
