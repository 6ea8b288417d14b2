package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AgencySuspPmntItemInternalStubI;

import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;

/**
 * Internal wrapper interface for Agency Suspense Payment Items
 */
public interface AgencySuspPmntItemInternal extends AgencySuspPmntItemInternalStubI, AgencySuspPmntItem {
}
