/*
 * Exposes to Gosu the StandardCmsnPayment entity interface, adding a parameterless makePayment
 * operation.
 */
package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.StandardCmsnPaymentStubI;

import gw.lang.PublishInGosu;

// StandardCmsnPayment storable entity extension
@PublishInGosu
public interface StandardCmsnPayment extends StandardCmsnPaymentStubI {
  public void makePayment();
}
