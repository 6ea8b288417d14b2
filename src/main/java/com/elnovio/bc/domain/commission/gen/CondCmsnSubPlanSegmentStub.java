/*
 * Implements the internal segment interface by forwarding every accessor to the
 * AbstractVersionableBeanProxy field methods with CONDCMSNSUBPLAN_PROP or SEGMENT_PROP. Both
 * constants are inherited from CondCmsnSubPlanSegmentStubI through
 * CondCmsnSubPlanSegmentInternalStubI.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.typekey.AccountSegment;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.pl.persistence.core.Key;

/**
 * A proxy class for entity <code>CondCmsnSubPlanSegment</code>.
 */
@SuppressWarnings("RedundantInterface")
public abstract class CondCmsnSubPlanSegmentStub extends AbstractVersionableBeanProxy implements CondCmsnSubPlanSegmentInternalStubI {

  public CondCmsnSubPlan getCondCmsnSubPlan() {
    return (CondCmsnSubPlan) getFieldValue(CONDCMSNSUBPLAN_PROP.get());
  }

  public void setCondCmsnSubPlan(CondCmsnSubPlan value) {
    setFieldValue(CONDCMSNSUBPLAN_PROP.get(), value);
  }

  public Key getCondCmsnSubPlanID() {
    // Reads the same link property as getCondCmsnSubPlan, but through getRawFieldValue with a cast
    // to Key, so callers get the key rather than the linked entity.
    return (Key) getRawFieldValue( CONDCMSNSUBPLAN_PROP.get() );
  }

  public void setCondCmsnSubPlanID( Key keyVal ) {
    setFieldValue(CONDCMSNSUBPLAN_PROP.get(), keyVal);
  }

  public AccountSegment getSegment() {
    return (AccountSegment) getFieldValue(SEGMENT_PROP.get());
  }

  public void setSegment(AccountSegment value) {
    setFieldValue(SEGMENT_PROP.get(), value);
  }

}
