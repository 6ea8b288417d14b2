package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.producer.agencybill.gen.LegacyAGBLWorkItemStub;

/**
 * Implementation of a legacy agency work item.
 */
public class LegacyAGBLWorkItemImpl extends LegacyAGBLWorkItemStub implements LegacyAGBLWorkItemInternal {

}
