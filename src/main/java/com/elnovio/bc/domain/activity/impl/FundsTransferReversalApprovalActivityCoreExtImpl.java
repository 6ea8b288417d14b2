/*
 * Empty extension class; all behaviour comes from the generated
 * FundsTransferReversalApprovalActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.FundsTransferReversalApprovalActivityCoreExtStub;

public class FundsTransferReversalApprovalActivityCoreExtImpl extends FundsTransferReversalApprovalActivityCoreExtStub {
}
