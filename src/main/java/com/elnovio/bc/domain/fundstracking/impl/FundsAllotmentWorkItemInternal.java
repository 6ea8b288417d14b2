/*
 * Internal view joining the funds allotment work item entity with its generated internal
 * accessors.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemInternalStubI;

import gw.bc.fundstracking.entity.FundsAllotmentWorkItem;

public interface FundsAllotmentWorkItemInternal extends FundsAllotmentWorkItemInternalStubI, FundsAllotmentWorkItem {
}
