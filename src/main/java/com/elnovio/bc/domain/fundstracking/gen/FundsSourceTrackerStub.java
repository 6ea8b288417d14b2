package com.elnovio.bc.domain.fundstracking.gen;

/**
 * This class extends FundsTrackerImpl, so the common FundsTracker properties come from that class.
 * Only TrackableSourceType and FundsUseAllotments are handled here.
 */
public abstract class FundsSourceTrackerStub extends com.elnovio.bc.domain.fundstracking.impl.FundsTrackerImpl implements com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerInternalStubI {
  /**
   * <html>
   * <p>The source such as a billable (invoice or charge) or check etc to which this funds tracker belongs</p>
   * </html>
   */
  @Override
  public gw.bc.fundstracking.typekey.FundsSourceType getTrackableSourceType() {
    return (gw.bc.fundstracking.typekey.FundsSourceType) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI.TRACKABLESOURCETYPE_PROP.get());
  }

  /**
   * <html>
   * <p>The source such as a billable (invoice or charge) or check etc to which this funds tracker belongs</p>
   * </html>
   */
  @Override
  public void setTrackableSourceType(gw.bc.fundstracking.typekey.FundsSourceType value) {
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI.TRACKABLESOURCETYPE_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>An array of funds use allotments (disbursement only) similar to funds allotments; however, represent funds tracking from 
   * disbursement paid to invoice/charge based origin</p>
   * </html>
   */
  @Override
  public gw.bc.fundstracking.entity.FundsAllotment[] getFundsUseAllotments() {
    // The stored array is returned as it is. Membership changes go through addToFundsUseAllotments
    // and removeFromFundsUseAllotments, which act on the same property reference.
    return (gw.bc.fundstracking.entity.FundsAllotment[]) (gw.bc.fundstracking.entity.FundsAllotment[]) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI.FUNDSUSEALLOTMENTS_PROP.get());
  }

  /**
   * <html>
   * <p>An array of funds use allotments (disbursement only) similar to funds allotments; however, represent funds tracking from 
   * disbursement paid to invoice/charge based origin</p>
   * </html>
   */
  @Override
  public void addToFundsUseAllotments(gw.bc.fundstracking.entity.FundsAllotment value) {
    // How null or duplicate elements are handled is left entirely to addArrayElement, because
    // nothing is checked before the call.
    addArrayElement(com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI.FUNDSUSEALLOTMENTS_PROP.get(),
        value);
  }

  /**
   * <html>
   * <p>An array of funds use allotments (disbursement only) similar to funds allotments; however, represent funds tracking from 
   * disbursement paid to invoice/charge based origin</p>
   * </html>
   */
  @Override
  public void removeFromFundsUseAllotments(gw.bc.fundstracking.entity.FundsAllotment value) {
    // Removing an element not in the array is handled by removeArrayElement. This method checks
    // nothing first.
    removeArrayElement(com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI.FUNDSUSEALLOTMENTS_PROP.get(),
        value);
  }
}
