/*
 * Abstract base that joins the ActivityImpl behavior to the internal approval-activity interface.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.pl.domain.activity.impl.ActivityImpl;

public abstract class ActivityCreatedByApprStub extends ActivityImpl implements ActivityCreatedByApprInternalStubI {
}
