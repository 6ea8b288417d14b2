/*
 * Reuses ChargePaidFromUnappliedImpl unchanged, adding only the link to
 * ChargePaidFromProducerInternalStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePaidFromUnappliedImpl;

public abstract class ChargePaidFromProducerStub extends ChargePaidFromUnappliedImpl
    implements ChargePaidFromProducerInternalStubI
{
}
