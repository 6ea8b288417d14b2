/*
 * Extends the public bonus commission payment stub contract with internal add and remove mutators
 * for the approval-activity array. It also joins that contract with the manual payment internal
 * contract, so implementations must satisfy both.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.ManualCmsnPaymentInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.activity.entity.BonusCmsnApprActivity;

public interface BonusCmsnPaymentInternalStubI 
 extends BonusCmsnPaymentStubI, ManualCmsnPaymentInternal { 


  public void addToActivitiesCreatedByAppr(BonusCmsnApprActivity element);
  public void removeFromActivitiesCreatedByAppr(BonusCmsnApprActivity element);

  // Query support on Arrays
  BonusCmsnApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo column);

}
