/*
 * Internal contract for disbursement approval activities. It adds key-level get and set for the
 * disbursement link.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

public interface DisbApprActivityInternalStubI  extends DisbApprActivityStubI, ActivityCreatedByApprInternal {

  public gw.pl.persistence.core.Key getDisbursementID();
  public void setDisbursementID(gw.pl.persistence.core.Key value);

}
