/*
 * Internal contract for credit reversal approval activities. It adds the reversal setter and
 * key-level get and set.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

public interface CreditReversalApprActivityInternalStubI  extends CreditReversalApprActivityStubI, ActivityCreatedByApprInternal {

  public void setCreditReversal(gw.bc.accounting.entity.CreditReversal value);
  public gw.pl.persistence.core.Key getCreditReversalID();
  public void setCreditReversalID(gw.pl.persistence.core.Key value);

}
