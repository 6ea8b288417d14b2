/*
 * Internal interface for BaseGeneral that exposes the Policy link as a raw Key, alongside the
 * policy billing instruction internals.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionInternal;

import gw.pl.persistence.core.Key;

public interface BaseGeneralInternalStubI extends BaseGeneralStubI, PlcyBillingInstructionInternal {

  public Key getPolicyID();

  public void setPolicyID(Key value);

}
