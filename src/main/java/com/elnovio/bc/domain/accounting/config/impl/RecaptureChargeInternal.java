/*
 * Internal view of a recapture charge that adds lookups for its expense and reserve charge
 * T-account patterns on top of the generated stub and public entity interfaces.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.RecaptureChargeInternalStubI;

import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.RecaptureCharge;

public interface RecaptureChargeInternal extends RecaptureChargeInternalStubI, RecaptureCharge {

  public ChargeTAccountPattern getExpenseTAccountPattern();

  public ChargeTAccountPattern getReserveTAccountPattern();
}
