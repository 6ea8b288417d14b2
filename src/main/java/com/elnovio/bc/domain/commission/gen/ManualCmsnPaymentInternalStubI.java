/*
 * Internal contract for ManualCmsnPayment that adds raw Key accessors for its ProducerCode and
 * PolicyCommission links on top of the DelayedCmsnPayment internal interface.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.DelayedCmsnPaymentInternal;

import gw.pl.persistence.core.Key;

public interface ManualCmsnPaymentInternalStubI 
    extends ManualCmsnPaymentStubI, DelayedCmsnPaymentInternal {
  
  public Key getProducerCodeID();
  public void setProducerCodeID(Key value);
  
  public Key getPolicyCommissionID();
  public void setPolicyCommissionID(Key value);
  }
