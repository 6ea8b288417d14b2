/*
 * Internal interface that combines the stub's internal accessors with the public staging T-account
 * container denorms entity type.
 */
package com.elnovio.bc.domain.billing.impl;

import com.elnovio.bc.domain.billing.gen.TmpStagingTAccountContainerDenormsInternalStubI;

import gw.bc.billing.entity.TmpStagingTAccountContainerDenorms;

public interface TmpStagingTAccountContainerDenormsInternal extends TmpStagingTAccountContainerDenormsInternalStubI,
    TmpStagingTAccountContainerDenorms {
}
