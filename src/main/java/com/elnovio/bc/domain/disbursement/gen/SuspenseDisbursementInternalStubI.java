/*
 * Internal contract for suspense disbursements: it adds writable access to the SuspensePayment
 * link, either as an entity or as a raw key, on top of the disbursement internals.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementInternal;

import gw.bc.payment.entity.SuspensePayment;
import gw.pl.persistence.core.Key;

/**
 * Internal Stub for type entity.SuspenseDisbursement
 */
public interface SuspenseDisbursementInternalStubI extends SuspenseDisbursementStubI, DisbursementInternal {
  
  public void setSuspensePayment( SuspensePayment value );
  
  public Key getSuspensePaymentID();
  
  public void setSuspensePaymentID( Key key );
}
