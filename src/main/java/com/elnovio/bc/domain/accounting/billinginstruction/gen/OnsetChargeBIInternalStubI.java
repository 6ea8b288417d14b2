/*
 * Adds raw-key access to the BIThatWasOnset link, which OnsetChargeBIStub implements, on top of
 * the public stub interface and the internal BaseGeneral contract.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BaseGeneralInternal;

public interface OnsetChargeBIInternalStubI extends OnsetChargeBIStubI, BaseGeneralInternal
{
  public gw.pl.persistence.core.Key getBIThatWasOnsetID();
  
  public void setBIThatWasOnsetID(final gw.pl.persistence.core.Key value);
}
