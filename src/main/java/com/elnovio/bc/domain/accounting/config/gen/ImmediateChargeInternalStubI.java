/*
 * Combines the immediate charge public interface with the internal charge pattern contract and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.ChargePatternInternal;

public interface ImmediateChargeInternalStubI extends ImmediateChargeStubI, ChargePatternInternal {
  
}
