/*
 * Joins the generated internal stub interface with the public
 * FundsTransferReversalApprovalActivity entity type into one internal view.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.FundsTransferReversalApprovalActivityInternalStubI;

import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;

public interface FundsTransferReversalApprovalActivityInternal extends FundsTransferReversalApprovalActivityInternalStubI, FundsTransferReversalApprovalActivity {
}
