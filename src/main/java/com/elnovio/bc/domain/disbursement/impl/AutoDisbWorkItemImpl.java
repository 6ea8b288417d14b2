package com.elnovio.bc.domain.disbursement.impl;

import com.elnovio.bc.domain.disbursement.gen.AutoDisbWorkItemStub;

/**
 * Business Logic associated with AutoDisbWorkItem entity.
 */
public class AutoDisbWorkItemImpl extends AutoDisbWorkItemStub
    implements AutoDisbWorkItemInternal
{
}
