package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.WriteoffStagingWorkItemInternalStubI;

import gw.bc.accounting.entity.WriteoffStagingWorkItem;

/**
 * Entity Extension Class for Writeoff Staging Task ({@link WriteoffStagingWorkItem})
 */
public interface WriteoffStagingWorkItemInternal extends WriteoffStagingWorkItemInternalStubI,WriteoffStagingWorkItem {
}
