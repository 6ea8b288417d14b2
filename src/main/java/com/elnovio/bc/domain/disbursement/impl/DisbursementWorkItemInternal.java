/*
 * Internal interface for disbursement work items, joining the generated stub interface with the
 * public DisbursementWorkItem entity.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.DisbursementWorkItemInternalStubI;

import gw.bc.disbursement.entity.DisbursementWorkItem;

public interface DisbursementWorkItemInternal extends DisbursementWorkItemInternalStubI, DisbursementWorkItem {


}
