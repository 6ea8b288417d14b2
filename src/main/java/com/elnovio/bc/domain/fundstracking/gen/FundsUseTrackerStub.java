/*
 * Implements the FundsUseTracker fields on top of the shared tracker implementation. It reads and
 * writes the bean's generic field storage through the property references declared in
 * FundsUseTrackerStubI.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.fundstracking.impl.FundsTrackerImpl;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.entity.IArrayPropertyInfo;

@SuppressWarnings("all")
public abstract class FundsUseTrackerStub extends FundsTrackerImpl implements FundsUseTrackerInternalStubI {
  public FundsUseType getTrackableUseType() {
    return (FundsUseType)getFieldValue(TRACKABLEUSETYPE_PROP.get());
  }

  public void setTrackableUseType(FundsUseType fieldValue) {
    setFieldValue(TRACKABLEUSETYPE_PROP.get(), fieldValue);
  }

  /**
   * Returns the current array value of the FundsSourceAllotments property; the add and remove
   * methods below act on that same property.
   */
  public FundsAllotment[] getFundsSourceAllotments() {
    return (FundsAllotment[])((FundsAllotment[])getFieldValue(FUNDSSOURCEALLOTMENTS_PROP.get()));
  }

  public void addToFundsSourceAllotments(FundsAllotment element) {
    addArrayElement((IArrayPropertyInfo)FUNDSSOURCEALLOTMENTS_PROP.get(), element);
  }

  public void removeFromFundsSourceAllotments(FundsAllotment element) {
    removeArrayElement((IArrayPropertyInfo)FUNDSSOURCEALLOTMENTS_PROP.get(), element);
  }

}
