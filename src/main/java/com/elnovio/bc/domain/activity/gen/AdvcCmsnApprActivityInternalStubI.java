/*
 * Internal contract for advance commission approval activities. It adds the payment setter and raw
 * key access, while the public interface offers only the getter.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprInternal;

public interface AdvcCmsnApprActivityInternalStubI  extends AdvcCmsnApprActivityStubI, ActivityCreatedByApprInternal {

  public void setAdvanceCmsnPayment(gw.bc.commission.entity.AdvanceCmsnPayment value);
  public gw.pl.persistence.core.Key getAdvanceCmsnPaymentID();
  public void setAdvanceCmsnPaymentID(gw.pl.persistence.core.Key value);

}
