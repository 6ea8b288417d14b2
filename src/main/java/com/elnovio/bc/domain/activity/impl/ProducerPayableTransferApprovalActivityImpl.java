/*
 * Ties a producer-payable-transfer approval activity to its ProducerPayableTransfer, mapping the
 * generic Approvable accessors onto the typed ones.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ProducerPayableTransferApprovalActivityStub;

import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.pl.approval.entity.Approvable;

public class ProducerPayableTransferApprovalActivityImpl extends ProducerPayableTransferApprovalActivityStub
    implements ProducerPayableTransferApprovalActivityInternal {

  @Override
  public Approvable getApprovableBean() {
    return getProducerPayableTransfer();
  }

  @Override
  public void setApprovableBean(Approvable fundsTransfer) {
    // Whatever the parameter name says, the bean must be a ProducerPayableTransfer or the cast
    // throws ClassCastException.
    setProducerPayableTransfer((ProducerPayableTransfer) fundsTransfer);
  }
}
