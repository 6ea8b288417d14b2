/*
 * Adds raw Key access to the standard producer code link, beyond the public contract's entity
 * accessors.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface StandardCmsnPaymentInternalStubI extends StandardCmsnPaymentStubI, com.elnovio.bc.domain.commission.impl.CommissionPaymentInternal   {

  public gw.pl.persistence.core.Key getStandardProducerCodeID();
  public void setStandardProducerCodeID(gw.pl.persistence.core.Key value);
}
