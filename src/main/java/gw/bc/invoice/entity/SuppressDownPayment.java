/*
 * Exposes the generated suppress-down-payment stub as a published entity interface and adds
 * nothing to it.
 */
package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.SuppressDownPaymentStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface SuppressDownPayment extends SuppressDownPaymentStubI {

}
