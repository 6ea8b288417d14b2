/*
 * Joins the generated internal stub interface, the reversal entity and the activity-approvable
 * contract, typed by its approval activity, into one interface.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.NegativeWriteoffRevInternalStubI;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.activity.entity.NegWoffRevApprActivity;

public interface NegativeWriteoffRevInternal extends NegativeWriteoffRevInternalStubI, NegativeWriteoffRev,
    ActivityApprovableInternal<NegWoffRevApprActivity> {
}
