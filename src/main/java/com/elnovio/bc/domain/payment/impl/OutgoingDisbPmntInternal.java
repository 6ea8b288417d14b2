package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.OutgoingDisbPmntInternalStubI;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.OutgoingDisbPmnt;

/**
 * Internal interface of OutgoingDisbPmnt.
 *
 */
public interface OutgoingDisbPmntInternal extends OutgoingDisbPmntInternalStubI, OutgoingDisbPmnt {

  /**
   * Initializes this entity with information provided by the <code>disbursement</code>.
   *
   */
  public void initialize(Disbursement disbursement);
}
