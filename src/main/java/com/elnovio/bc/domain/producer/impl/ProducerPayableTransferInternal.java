/*
 * Joins the generated transfer stub, the public transfer entity and the activity-based approval
 * contract into one internal type, which ProducerPayableTransferImpl implements.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.producer.gen.ProducerPayableTransferInternalStubI;

import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.producer.entity.ProducerPayableTransfer;

public interface ProducerPayableTransferInternal  extends ProducerPayableTransferInternalStubI,
    ProducerPayableTransfer, ActivityApprovableInternal<ProducerPayableTransferApprovalActivity>
{
}
