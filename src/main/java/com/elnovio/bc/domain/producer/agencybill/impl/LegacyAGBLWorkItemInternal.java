package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.LegacyAGBLWorkItemInternalStubI;

import gw.bc.producer.agencybill.entity.LegacyAGBLWorkItem;

/**
 * Internal wrapper interface for a legacy agency work item
 */
public interface LegacyAGBLWorkItemInternal extends LegacyAGBLWorkItemInternalStubI, LegacyAGBLWorkItem {
}
