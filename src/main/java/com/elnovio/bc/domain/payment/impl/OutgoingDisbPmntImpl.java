/*
 * Links a new outgoing payment to its disbursement, copies the disbursement's mail-to, address and
 * pay-to into it, then syncs with the disbursement.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.disbursement.impl.DisbursementImpl;
import com.elnovio.bc.domain.payment.gen.OutgoingDisbPmntStub;

import gw.bc.disbursement.entity.Disbursement;

public class OutgoingDisbPmntImpl extends OutgoingDisbPmntStub implements OutgoingDisbPmntInternal {
  public void initialize(Disbursement disbursement) {
    ((DisbursementImpl)disbursement).setOutgoingPayment(this);
    setDeliveryInfo(disbursement.getMailTo(), disbursement.getAddress(), disbursement.getPayTo());
    sync(getDisbursement());
  }
}
