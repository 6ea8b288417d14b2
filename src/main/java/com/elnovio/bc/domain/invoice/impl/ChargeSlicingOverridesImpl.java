/*
 * Entity implementation that adds nothing beyond its stub base and internal interface.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.ChargeSlicingOverridesStub;

public class ChargeSlicingOverridesImpl extends ChargeSlicingOverridesStub implements ChargeSlicingOverridesInternal {
}
