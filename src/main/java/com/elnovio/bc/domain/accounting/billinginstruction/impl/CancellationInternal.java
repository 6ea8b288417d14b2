/*
 * Internal contract for cancellations, combining the generated internal stub interface with the
 * public Cancellation entity.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.CancellationInternalStubI;

import gw.bc.accounting.billinginstruction.entity.Cancellation;

public interface CancellationInternal extends CancellationInternalStubI, Cancellation {
}
