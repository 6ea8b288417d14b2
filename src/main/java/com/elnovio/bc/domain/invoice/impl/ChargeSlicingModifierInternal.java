/*
 * Combines the stub interface and the ChargeSlicingModifier entity interface into one internal
 * type.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ChargeSlicingModifierInternalStubI;

import gw.bc.invoice.entity.ChargeSlicingModifier;

public interface ChargeSlicingModifierInternal extends ChargeSlicingModifierInternalStubI, ChargeSlicingModifier {
}
