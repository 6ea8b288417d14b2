/*
 * Adds Key-based access to the SegregatedCollReq link, on top of the public contract and
 * CltlBillingInstructionInternal.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface SegregatedCollReqBIInternalStubI extends SegregatedCollReqBIStubI, com.elnovio.bc.domain.accounting.billinginstruction.impl.CltlBillingInstructionInternal {

  public gw.pl.persistence.core.Key getSegregatedCollReqID();

  public void setSegregatedCollReqID(gw.pl.persistence.core.Key value);
}
