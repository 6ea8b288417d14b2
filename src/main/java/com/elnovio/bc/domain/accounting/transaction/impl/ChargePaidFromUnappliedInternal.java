/*
 * Combines the generated internal stub interface with the public ChargePaidFromUnapplied entity
 * type and declares nothing of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromUnappliedInternalStubI;

import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;

public interface ChargePaidFromUnappliedInternal
    extends ChargePaidFromUnappliedInternalStubI, ChargePaidFromUnapplied {
}
