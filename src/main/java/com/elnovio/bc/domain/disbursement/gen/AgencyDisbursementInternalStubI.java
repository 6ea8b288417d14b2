/*
 * Exposes to internal code the raw key accessors for an agency disbursement's producer and agency
 * cycle payment links, plus the shared internal disbursement operations.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementInternal;

import gw.pl.persistence.core.Key;

public interface AgencyDisbursementInternalStubI extends AgencyDisbursementStubI, DisbursementInternal
{
  public Key getProducerID();

  public void setProducerID( Key value );

  public Key getAgencyCyclePaymentID();

  public void setAgencyCyclePaymentID( Key value );
}
