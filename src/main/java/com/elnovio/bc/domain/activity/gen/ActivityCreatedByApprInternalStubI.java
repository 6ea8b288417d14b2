/*
 * Combines the public approval-activity contract with the ActivityInternal implementation
 * interface.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.domain.activity.impl.ActivityInternal;

public interface ActivityCreatedByApprInternalStubI  extends ActivityCreatedByApprStubI, ActivityInternal {
}
