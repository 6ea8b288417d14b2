/*
 * Gives pass-through charges the shared charge pattern implementation without adding any accessors
 * of their own.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.ChargePatternImpl;

public abstract class PassThroughChargeStub extends ChargePatternImpl implements PassThroughChargeInternalStubI {
  
}
