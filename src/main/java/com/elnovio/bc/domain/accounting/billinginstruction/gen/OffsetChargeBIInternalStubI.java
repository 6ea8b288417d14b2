/*
 * Adds raw-key access to the BIThatWasOffset link, which OffsetChargeBIStub implements, on top of
 * the public stub interface and the internal BaseGeneral contract.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BaseGeneralInternal;

public interface OffsetChargeBIInternalStubI extends OffsetChargeBIStubI, BaseGeneralInternal
{
  public gw.pl.persistence.core.Key getBIThatWasOffsetID();
  
  public void setBIThatWasOffsetID(final gw.pl.persistence.core.Key value);
}
