/*
 * Joins the generated internal stub interface with the public
 * ProducerPayableTransferApprovalActivity entity type into one internal view.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ProducerPayableTransferApprovalActivityInternalStubI;

import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;

public interface ProducerPayableTransferApprovalActivityInternal extends ProducerPayableTransferApprovalActivityInternalStubI, ProducerPayableTransferApprovalActivity {
}
