/*
 * Adds write access and Key-level access to the SuspensePayment link, on top of the public
 * container view and the internal t-account container interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;

import gw.bc.payment.entity.SuspensePayment;
import gw.pl.persistence.core.Key;

public interface SuspPymtTAcctContainerInternalStubI
  extends SuspPymtTAcctContainerStubI, TAccountContainerInternal
{
  public void setSuspensePayment(SuspensePayment value) ;

  public Key getSuspensePaymentID() ;

  public void setSuspensePaymentID(Key value) ;

}
