package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.approval.ActivityApprovableInternal;
import com.elnovio.bc.domain.accounting.gen.ChargeReversalInternalStubI;

import gw.bc.accounting.entity.ChargeReversal;
import gw.bc.activity.entity.ChrgRvslApprActivity;

/**
 * Internal interface for ChargeReversal
 */
public interface ChargeReversalInternal extends ChargeReversalInternalStubI, ChargeReversal, ActivityApprovableInternal<ChrgRvslApprActivity> {
}
