/*
 * Internal contract for bonus commission approval activities. It adds the payment setter and
 * key-level access that the public interface leaves out.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

public interface BonusCmsnApprActivityInternalStubI  extends BonusCmsnApprActivityStubI, ActivityCreatedByApprInternal {

  public void setBonusCmsnPayment(gw.bc.commission.entity.BonusCmsnPayment value);
  public gw.pl.persistence.core.Key getBonusCmsnPaymentID();
  public void setBonusCmsnPaymentID(gw.pl.persistence.core.Key value);

}
