/*
 * Internal contract for charge reversal approval activities. It adds the link setter and key get
 * and set.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

public interface ChrgRvslApprActivityInternalStubI  extends ChrgRvslApprActivityStubI, ActivityCreatedByApprInternal {

  public void setChargeReversal(gw.bc.accounting.entity.ChargeReversal value);
  public gw.pl.persistence.core.Key getChargeReversalID();
  public void setChargeReversalID(gw.pl.persistence.core.Key value);

}
