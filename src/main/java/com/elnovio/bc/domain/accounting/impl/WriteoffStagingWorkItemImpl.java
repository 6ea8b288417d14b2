package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.WriteoffStagingWorkItemStub;

/**
 * Entity Extension Class for Writeoff Staging Task ({@link gw.bc.accounting.entity.WriteoffStagingWorkItem})
 */
public class WriteoffStagingWorkItemImpl extends WriteoffStagingWorkItemStub implements WriteoffStagingWorkItemInternal{
}
