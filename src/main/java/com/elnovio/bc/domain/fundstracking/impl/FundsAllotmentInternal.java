/*
 * Internal view of a funds allotment that adds unallot to the generated internal accessors.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentInternalStubI;

import gw.bc.fundstracking.entity.FundsAllotment;

public interface FundsAllotmentInternal extends FundsAllotmentInternalStubI, FundsAllotment {
  public void unallot();
}
