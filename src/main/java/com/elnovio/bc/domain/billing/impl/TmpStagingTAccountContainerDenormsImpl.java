/*
 * Concrete entity class for staging T-account container denorms, with every accessor inherited
 * from its stub.
 */
package com.elnovio.bc.domain.billing.impl;

import com.elnovio.bc.domain.billing.gen.TmpStagingTAccountContainerDenormsStub;

public class TmpStagingTAccountContainerDenormsImpl extends TmpStagingTAccountContainerDenormsStub implements
    TmpStagingTAccountContainerDenormsInternal {
}
