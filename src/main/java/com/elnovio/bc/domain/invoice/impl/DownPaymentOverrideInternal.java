/*
 * Combines the stub interface with the DownPaymentOverride entity interface into a single internal
 * type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.DownPaymentOverrideInternalStubI;

import gw.bc.invoice.entity.DownPaymentOverride;

public interface DownPaymentOverrideInternal extends DownPaymentOverrideInternalStubI, DownPaymentOverride {
}
