package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.FundsTransferReversalInternalStubI;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;

/**
 * Defines the richer methods of the domain object not publicly available.
 */
public interface FundsTransferReversalInternal extends FundsTransferReversalInternalStubI, FundsTransferReversal,
    ActivityApprovableInternal<FundsTransferReversalApprovalActivity> {

}
