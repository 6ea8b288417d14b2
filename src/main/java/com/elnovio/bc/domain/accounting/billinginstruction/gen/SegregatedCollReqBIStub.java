/*
 * Implements the SegregatedCollReq link over CltlBillingInstructionImpl. The link is exposed both
 * as a CollateralRequirement entity and as its raw Key, and both go through
 * SEGREGATEDCOLLREQ_PROP.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public abstract class SegregatedCollReqBIStub extends com.elnovio.bc.domain.accounting.billinginstruction.impl.CltlBillingInstructionImpl implements SegregatedCollReqBIInternalStubI {

  public gw.bc.account.entity.CollateralRequirement getSegregatedCollReq() {
    return (gw.bc.account.entity.CollateralRequirement) getFieldValue(SEGREGATEDCOLLREQ_PROP.get());
  }

  public void setSegregatedCollReq(gw.bc.account.entity.CollateralRequirement value) {
    setFieldValue(SEGREGATEDCOLLREQ_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getSegregatedCollReqID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(SEGREGATEDCOLLREQ_PROP.get());
  }

  /**
   * Writes a Key into the same property as setSegregatedCollReq, so whichever of the two setters
   * runs last decides the linked CollateralRequirement.
   */
  public void setSegregatedCollReqID(gw.pl.persistence.core.Key value) {
    setFieldValue(SEGREGATEDCOLLREQ_PROP.get(), value);
  }
}
