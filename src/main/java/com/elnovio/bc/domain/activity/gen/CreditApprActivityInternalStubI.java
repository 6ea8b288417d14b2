/*
 * Internal contract for credit approval activities. It adds the credit setter and key get and set.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

public interface CreditApprActivityInternalStubI  extends CreditApprActivityStubI, ActivityCreatedByApprInternal {

  public void setCredit(gw.bc.accounting.entity.Credit value);
  public gw.pl.persistence.core.Key getCreditID();
  public void setCreditID(gw.pl.persistence.core.Key value);

}
