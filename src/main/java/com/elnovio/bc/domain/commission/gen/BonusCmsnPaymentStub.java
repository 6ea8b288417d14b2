/*
 * Implements the bonus commission payment's approval-activity array on top of the manual
 * commission payment implementation. Each read and edit goes through the generic array accessors,
 * keyed by ACTIVITIESCREATEDBYAPPR_PROP.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.ManualCmsnPaymentImpl;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.activity.entity.BonusCmsnApprActivity;
import gw.entity.IArrayPropertyInfo;

public abstract class BonusCmsnPaymentStub 
 extends ManualCmsnPaymentImpl implements BonusCmsnPaymentInternalStubI { 


  public BonusCmsnApprActivity[] getActivitiesCreatedByAppr() {
    return (BonusCmsnApprActivity[]) getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get());
  }
  public void addToActivitiesCreatedByAppr(BonusCmsnApprActivity element) {
    addArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), element);
  }
  public void removeFromActivitiesCreatedByAppr(BonusCmsnApprActivity element) {
    removeArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), element);
  }

  /**
   * Does not read the array property itself. It returns whatever getAssociativeArrayValue yields
   * for the given column, cast to a single activity.
   */
  public BonusCmsnApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo column) {
    return (BonusCmsnApprActivity) getAssociativeArrayValue(column);
 }


}
