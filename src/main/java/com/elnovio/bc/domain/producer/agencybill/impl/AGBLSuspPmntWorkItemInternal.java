package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AGBLSuspPmntWorkItemInternalStubI;

import gw.bc.producer.agencybill.entity.AGBLSuspPmntWorkItem;

/**
 * Internal interface for AGBLSuspPmntWorkItem entity.
 */
@SuppressWarnings({"UnusedDeclaration", "unused"})
public interface AGBLSuspPmntWorkItemInternal extends AGBLSuspPmntWorkItemInternalStubI, AGBLSuspPmntWorkItem {
}
