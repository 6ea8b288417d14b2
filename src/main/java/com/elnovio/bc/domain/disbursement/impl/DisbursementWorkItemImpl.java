/*
 * Disbursement work item implementation, with all behavior inherited from the generated stub.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.DisbursementWorkItemStub;

public class DisbursementWorkItemImpl extends DisbursementWorkItemStub implements DisbursementWorkItemInternal {

}
