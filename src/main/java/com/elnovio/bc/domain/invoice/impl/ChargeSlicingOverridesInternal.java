/*
 * Combines the stub interface with the ChargeSlicingOverrides entity interface into a single
 * internal type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ChargeSlicingOverridesInternalStubI;

import gw.bc.invoice.entity.ChargeSlicingOverrides;

public interface ChargeSlicingOverridesInternal extends ChargeSlicingOverridesInternalStubI, ChargeSlicingOverrides {
}
