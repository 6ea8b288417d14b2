/*
 * Adds a Key-typed getter and setter for the PaymentRequest reference to the public view contract,
 * together with KeyableBeanInternal.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface PaymentRequestSearchViewInternalStubI extends PaymentRequestSearchViewStubI, KeyableBeanInternal {
  
  public gw.pl.persistence.core.Key getPaymentRequestID();
  
  public void setPaymentRequestID(gw.pl.persistence.core.Key key);
}
