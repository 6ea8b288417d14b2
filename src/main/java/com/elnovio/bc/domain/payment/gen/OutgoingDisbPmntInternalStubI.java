/*
 * Adds the internal setters for the disbursement link, both as an entity and as a raw Key, to the
 * public outgoing disbursement payment contract.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.OutgoingPaymentInternal;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public interface OutgoingDisbPmntInternalStubI extends OutgoingDisbPmntStubI, OutgoingPaymentInternal {

  void setDisbursement(Disbursement arg);

  Key getDisbursementID();

  void setDisbursementID(Key arg);

}
