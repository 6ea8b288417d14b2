/*
 * Joins the recapture charge public interface with the internal charge pattern contract, adding no
 * members.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.ChargePatternInternal;

public interface RecaptureChargeInternalStubI extends RecaptureChargeStubI, ChargePatternInternal {
  
}
