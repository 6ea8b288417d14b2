package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.AGBLSuspPmntWorkItemStub;

/**
 * Implementation class for AGBLSuspPmntWorkItem entity.
 */
@SuppressWarnings({"UnusedDeclaration", "serial"})
public class AGBLSuspPmntWorkItemImpl extends AGBLSuspPmntWorkItemStub implements AGBLSuspPmntWorkItemInternal {
}
