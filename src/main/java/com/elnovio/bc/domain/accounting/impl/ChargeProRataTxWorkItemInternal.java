/*
 * Internal contract for the charge pro-rata work item, with no members of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeProRataTxWorkItemInternalStubI;

import gw.bc.accounting.entity.ChargeProRataTxWorkItem;

public interface ChargeProRataTxWorkItemInternal extends ChargeProRataTxWorkItemInternalStubI, ChargeProRataTxWorkItem {
}
