/*
 * Empty extension class; all behaviour comes from the generated
 * ProducerPayableTransferApprovalActivityCoreExtStub.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ProducerPayableTransferApprovalActivityCoreExtStub;

public class ProducerPayableTransferApprovalActivityCoreExtImpl extends ProducerPayableTransferApprovalActivityCoreExtStub {
}
